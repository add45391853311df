/*
 * Shows the main screen's menu of MainScreenAction entries, with native ad rows inserted when
 * asked. setItems wraps each action in a MenuItem and may add AdItem rows. getItemViewType and
 * onCreateViewHolder then pick the layout and holder from each item's view type, which the
 * Companion fixes at 1 for menu rows and 2 for ads. Menu rows pass clicks to onActionClick through
 * ActionViewHolder, and ad rows start an ad load when they have no ad yet.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.util.ArrayList;

import ralnelix.gpsnavigation.liveearthmap.R;

import app.place.util.AdHelper;
import app.ui.adapter.BaseListItem;
import app.model.MainScreenAction;
import app.ui.holder.ActionViewHolder;
import app.ui.holder.ItemClickListener;
import app.ui.holder.MainAdViewHolder;
import app.ui.holder.NativeAdLoadedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MainMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * Passed to each ActionViewHolder when it is created, so assigning a new function here later
   * only reaches holders created afterwards.
   */
  public Function1<? super MainScreenAction, Unit> onActionClick;

  public final ArrayList<BaseListItem> items;

  public MainMenuAdapter(Function1<? super MainScreenAction, Unit> onActionClick) {
    this.onActionClick = onActionClick;
    items = new ArrayList<>();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder,
    int position) {
    items.get(position).bind(holder, position);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
    int viewType) {

    // Every view type other than 2 gets a menu row, so an unknown type falls through to
    // ActionViewHolder.
    if (viewType == Companion.getAdViewType()) {
      View itemView = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_native_ad_main_screen, parent, false);
      return new MainAdViewHolder(itemView);
    } else {
      View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.main_menu_holder, parent, false);
      return new ActionViewHolder(itemView, onActionClick);
    }
  }

  public final void setItems(ArrayList<MainScreenAction> list,
    boolean shallShowAd) {
    items.clear();
    if (list != null) {
      int index = 0;
      // Example with ads on: ten actions give twelve rows, with the ads at adapter positions 2 and
      // 9, because the first ad shifts every later row down by one. A list of two or fewer actions
      // gets no ad.
      for (MainScreenAction action : list) {
        // Ads go before the actions at index 2 and 8
        if (shallShowAd && (index == 2 || index == 8))
          items.add(new AdItem(null));
        items.add(new MenuItem(action));
        index++;
      }
    }
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public int getItemViewType(int position) {
    return items.get(position).getViewType();
  }

  /**
   * Menu row wrapping one MainScreenAction. Its bind casts the holder to ActionViewHolder, which
   * onCreateViewHolder makes for view type 1.
   */
  public static final class MenuItem extends BaseListItem {
    public MainScreenAction screenAction;

    public MenuItem(MainScreenAction screenAction) {
      this.screenAction = screenAction;
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder,
      int position) {
      ActionViewHolder actionHolder = (ActionViewHolder) holder;
      MainScreenAction action = screenAction;
      View itemView = actionHolder.itemView;

      // The ads label shows only on a link to another app; a recycled row hides it again.
      ((TextView) itemView.findViewById(R.id.ads)).setVisibility(action.isOtherAppLink() ? View.VISIBLE : View.GONE);

      ((ImageView) itemView.findViewById(R.id.mainimage)).setImageResource(action.icon);
      ((TextView) itemView.findViewById(R.id.maintext)).setText(action.getName());
      // A new listener is set on each bind, so a recycled row reports the action it currently
      // shows.
      itemView.setOnClickListener(new ItemClickListener(actionHolder, action));
    }

    @Override
    public int getViewType() {
      return Companion.getMenuViewType();
    }

  }

  /**
   * Ad row. setItems creates it with no ad, so its first bind starts a load.
   */
  public static final class AdItem extends BaseListItem {
    public UnifiedNativeAd nativeAd;

    public AdItem(UnifiedNativeAd nativeAd) {
      this.nativeAd = nativeAd;
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, int position) {
      MainAdViewHolder viewHolder = (MainAdViewHolder) holder;
      // With no ad, bind asks AdHelper to load one for the all_native unit string and leaves
      // filling the row to the NativeAdLoadedListener built on this holder. The result is not
      // stored on this item here, so a later rebind with nativeAd still null starts another load.
      if (nativeAd == null) {
        Context context = viewHolder.itemView.getContext();
        AdHelper.loadAd(context, 1, viewHolder.itemView.getContext().getString(R.string.all_native),
          new NativeAdLoadedListener(viewHolder));
        return;
      }
      viewHolder.bindAd(nativeAd);
    }

    @Override
    public int getViewType() {
      return Companion.getAdViewType();
    }

  }

  /**
   * View type values shared by onCreateViewHolder and both item classes. They must stay distinct,
   * because onCreateViewHolder picks the layout from them.
   */
  public static final Companion Companion = new Companion();

  public static final class Companion {
    public final int getMenuViewType() {
      return 1;
    }

    public final int getAdViewType() {
      return 2;
    }
  }

}
