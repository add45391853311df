/*
 * Shows a list of famous places with native ad rows mixed in. Each row is a BaseListItem that
 * supplies its own view type and binding. setItems rebuilds the rows from a list of Place and
 * stores the ad unit id that onCreateViewHolder passes to every NativeAdHolder, so setItems must
 * run before any ad row is created. Loaded ads arrive through onAdLoaded and are kept by adapter
 * position. onBindViewHolder hands the stored ad to the AdItem at that position just before
 * binding, and onAdClicked drops it and asks for a rebind.
 */
package app.adapter;

import timber.log.Timber;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;

import ralnelix.gpsnavigation.liveearthmap.R;

import app.ui.adapter.BaseListItem;
import app.map.event.NativeAdRowListener;
import app.model.Place;
import app.ui.holder.ClickEventListener;
import app.ui.holder.NativeAdHolder;
import app.ui.holder.ViewHolder;

public final class FamousPlacesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
  implements NativeAdRowListener {

  /**
   * Rows in display order. Ad rows take positions of their own, so once an ad comes before a
   * place, that place's adapter position no longer matches its index in the source list.
   */
  public ArrayList<BaseListItem> items = new ArrayList<>();

  /**
   * Keyed by the adapter position of the ad row, not by the index in the place list.
   */
  public final HashMap<Integer, UnifiedNativeAd> adsByPosition = new HashMap<>();
  public String adUnitId;

  @Override
  public void onAdLoaded(UnifiedNativeAd nativeAd, int position) {
    adsByPosition.put(position, nativeAd);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder,
    int position) {
    BaseListItem itemItem = items.get(position);
    // The ad is looked up on every bind. A row bound before its ad arrives gets null, and
    // onAdLoaded does not notify the adapter, so the ad only reaches the row the next time it is
    // bound.
    if (itemItem instanceof AdItem) {
      ((AdItem) itemItem).nativeAd = adsByPosition.get(position);
    }
    itemItem.bind(holder, position);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
    int viewType) {
    if (viewType == AdItem.VIEW_TYPE) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_native_ad_all_yt_cams,
        parent, false);
      // Ad rows need the unit id given to setItems; without it, creation stops here with a
      // NullPointerException.
      if (adUnitId == null) {
        throw new NullPointerException();
      }

      return new NativeAdHolder(view, adUnitId, this);
    }
    // Any view type other than the two item types also ends in a NullPointerException.
    if (viewType != FamousPlaceItem.VIEW_TYPE) {
      throw new NullPointerException();
    }
    View itemView = LayoutInflater.from(parent.getContext())
      .inflate(R.layout.item_famous_places, parent, false);
    return new ViewHolder(itemView);
  }

  public final void setItems(ArrayList<Place> list,
    String nativeAd,
    boolean toAddAds,
    boolean excluded) {
    adUnitId = nativeAd;
    items.clear();
    if (list != null) {
      int index = 0;
      for (Place place : list) {
        // If adding one row throws, the exception is logged and that place is skipped. index still
        // advances outside the try, so later ad slots keep their spacing.
        try {
          // Ads go before the places at index 2, 6, 10, 14, ...
          if (index == 2) {
            // Ad rows are added only when toAddAds is true and excluded is false.
            if (!excluded && toAddAds) {
              items.add(new AdItem(null));
            }
          } else if (index < 3 || index > 4) {
            int position = index - 2;
            if (position % 4 == 0) {
              if (!excluded && toAddAds) {
                items.add(new AdItem(null));
              }
            }
          }

          items.add(new FamousPlaceItem(place));

        } catch (Exception e) {
          Timber.d("Loop ex: " + e);
        }
        index++;
      }
    }
    notifyDataSetChanged();
  }

  @Override
  public void onAdClicked(int position) {
    // With the stored ad removed, the rebind passes null to this row's holder.
    adsByPosition.remove(Integer.valueOf(position));
    notifyItemChanged(position);
  }

  /**
   * Row for one Place: the name text, an image that Picasso loads from imageUrl, and a click
   * listener that carries the Place.
   */
  public static final class FamousPlaceItem extends BaseListItem {
    public static final int VIEW_TYPE = 1;

    public Place famousPlace;

    public FamousPlaceItem(Place famousPlace) {
      this.famousPlace = famousPlace;
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder,
      int position) {
      ViewHolder placeHolder = (ViewHolder) holder;
      Place data = famousPlace;
      View itemView = placeHolder.itemView;

      ((TextView) itemView.findViewById(R.id.tvName)).setText(data.getPlaceName());
      Picasso.get()
        .load(data.imageUrl)
        .into((ImageView) itemView.findViewById(R.id.ivPicture));

      itemView.setOnClickListener(new ClickEventListener(data));
    }

    @Override
    public int getViewType() {
      return VIEW_TYPE;
    }

  }

  public static final class AdItem extends BaseListItem {
    public static final int VIEW_TYPE = 2;

    public UnifiedNativeAd nativeAd;

    public AdItem(UnifiedNativeAd nativeAd) {
      this.nativeAd = nativeAd;
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, int position) {
      NativeAdHolder adHolder = (NativeAdHolder) holder;
      adHolder.bindAd(nativeAd, position);
    }

    @Override
    public int getViewType() {
      return VIEW_TYPE;
    }

  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public int getItemViewType(int position) {
    return items.get(position).getViewType();
  }

}
