/*
 * Builds a list that mixes place cards with native ad slots and feeds it to a RecyclerView.
 * setPlaces turns MapMarker entries into PlaceRow items, inserts AdRow items in a fixed pattern,
 * then refreshes the whole list. getItemViewType asks each item for its type (1 for a place, 2 for
 * an ad), onCreateViewHolder inflates the matching holder, and onBindViewHolder lets the item bind
 * itself. Ads arrive through the NativeAdRowListener callbacks, are kept in loadedAds keyed by
 * adapter position, and are copied into the ad row at bind time.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.BaseListItem;
import app.map.event.NativeAdRowListener;
import app.model.MapMarker;
import app.ui.holder.NativeAdHolder;
import app.ui.holder.PlaceCardHolder;
import app.ui.holder.StreetViewClickListener;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import f.a.a.u_2;

import j.b.k.w_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import ralnelix.gpsnavigation.liveearthmap.R;

import q.t.c.Intrinsics;

import timber.log.Timber;

public final class PlaceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
    implements NativeAdRowListener {
    /**
     * Passed to each NativeAdHolder; the constructor sets this field and nativeId to the same
     * non-null string.
     */
    public String nativeAdId;
    public String nativeId;
    public ArrayList<BaseListItem> items;
    /**
     * Keys are adapter positions, not place indexes; setPlaces clears items but not this map, so
     * stored ads stay tied to positions after the list is rebuilt.
     */
    public final HashMap<Integer, UnifiedNativeAd> loadedAds;

    public final static class PlaceRow extends BaseListItem {

        public MapMarker place;

        @Override
        public void bind(final RecyclerView.ViewHolder holder, int position) {
            if(holder != null) {
                PlaceCardHolder holder2 = (PlaceCardHolder) holder;
                MapMarker model = place;
                if(model != null) {
                    // The marker's id is used directly as an image resource id.
                    holder2.mainImage.setImageResource(model.id);
                    TextView tv1 = holder2.placeNamesText;
                    if (tv1 != null) {
                        tv1.setText(model.name);
                    }

                    holder2.itemView.setOnClickListener(new StreetViewClickListener(holder2, model));
                    return;
                }else{
                    Intrinsics.a("model");
                    throw null;
                }
            }else {
                Intrinsics.a("holder");
                throw null;
            }

        }

        @Override
        public int getViewType() {
            // Must match case 1 in onCreateViewHolder, which creates the PlaceCardHolder that bind
            // casts to.
            return 1;
        }

        public PlaceRow(MapMarker famousPlace) {
            if(famousPlace != null) {
                this.place = famousPlace;
                return;
            }else {
                Intrinsics.a("famousPlace");
                throw null;
            }

        }
    }

    public final static class AdRow extends app.ui.adapter.BaseListItem {
        @Override
        public void bind(final RecyclerView.ViewHolder holder, int position) {
            if (holder != null) {
                NativeAdHolder adHolder = (NativeAdHolder) holder;
                // nativeAd may be null: it is set from loadedAds just before bind, so it is null
                // until an ad has loaded for this position or after a click removed it.
                adHolder.bindAd(nativeAd, position);

            } else {
                Intrinsics.a("holder");
                throw null;
            }

        }

        @Override
        public int getViewType() {
            // Must match case 2 in onCreateViewHolder, which creates the NativeAdHolder that bind
            // casts to.
            return 2;
        }

        public UnifiedNativeAd nativeAd;

        public AdRow(UnifiedNativeAd unifiedNativeAd) {
            // setPlaces passes null at both of its calls; the ad is filled in later, at bind time.
            this.nativeAd = unifiedNativeAd;
        }
    }


        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if(holder != null) {
                BaseListItem oneWord = this.items.get(position);
                Intrinsics.a(oneWord, "list[position]");
                // On every bind, an ad row takes the ad stored for its exact position and
                // overwrites any earlier value, so a removed entry rebinds as null.
                if(oneWord instanceof AdRow){
                    ((AdRow)oneWord).nativeAd = loadedAds.get(position);
                }

                oneWord.bind(holder, position);
            } else {
                Intrinsics.a("holder");
                throw null;
            }
        }


    @Override
    public void onAdClicked(int position) {
        // Removing the ad and rebinding the row makes onBindViewHolder hand the ad row a null ad.
        loadedAds.remove(position);
        notifyItemChanged(position);

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        BaseListItem listItem = items.get(position);
        return listItem.getViewType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            Intrinsics.a("parent");
            throw null;
        }
        // viewType comes from getItemViewType; any value other than 1 or 2 ends in the throw null
        // below.
        switch (viewType) {
            case 1: {
                    View cardView = LayoutInflater.from(parent.getContext()).inflate(R.layout.streetview_places_holder, parent, false);
                    Intrinsics.a(cardView, "LayoutInflater.from(pare\u2026lse\n                    )");
                    return new PlaceCardHolder(cardView);
                }
            case 2: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_native_ad_all_yt_cams, parent, false);
                Intrinsics.a(view, "LayoutInflater.from(pare\u2026lse\n                    )");
                String nativeId = this.nativeAdId;
                // The constructor sets nativeAdId to a non-null value, so this branch holds unless
                // the public field was later set to null.
                if (nativeId != null) {
                    NativeAdHolder adHolder = new NativeAdHolder(view, nativeId, this);
                    return adHolder;
                } else {
                    Intrinsics.a();
                    throw null;
                }
            }

        }
        Intrinsics.a();
        throw null;
    }

    @Override
    public void onAdLoaded(UnifiedNativeAd nativeAd, int position) {
        if(nativeAd != null) {
            // A second load for the same position replaces the earlier ad. No refresh is requested
            // here, so the ad appears on the row's next bind.
            loadedAds.put(position, nativeAd);
            return;
        }else {
            Intrinsics.a("nativeAd");
            throw null;
        }
    }

    public final void setPlaces(  final ArrayList<MapMarker> list, boolean shouldShowAds, boolean adsRemoved) {
        // The list is cleared before the null check, so a null list leaves the adapter empty after
        // the refresh below.
        this.items.clear();
        if (list != null) {
            int index = 0;
            Iterator iterator = list.iterator();

            while (iterator.hasNext()) {
                Object item = iterator.next();
                if (index < 0) {
                    w_2.c();
                    throw null;
                }

                MapMarker place = (MapMarker) item;
                try {
                    // An ad row goes before the third place, then before every fourth place after the fifth
                    int position = 4;
                    // Ads are inserted only when shouldShowAds is true and adsRemoved is false.
                    // Example with eight places, indexes 0 to 7: items become P0 P1 Ad P2 P3 P4 P5
                    // Ad P6 P7, because index 2 matches and (6 - 2) % 4 == 0. That gives ten
                    // items, with ads at positions 2 and 7.
                    if (!adsRemoved && shouldShowAds) {
                        if (index == 2) {
                            this.items.add(new AdRow(null));
                        } else if (index > 2 + 2)
                            if ((index - 2) % position == 0) {
                                this.items.add(new AdRow(null));
                            }
                    }
                    // The ad row is added before this one, so if constructing the PlaceRow throws
                    // an Exception, the catch logs it and the ad row stays without its place.
                    this.items.add(new PlaceRow(place));

                } catch (Exception e) {
                    Timber.d("Loop ex: " + e);
                }

                // index advances even when a row failed, so the ad pattern follows list indexes,
                // not the number of rows added.
                index++;
            }

        }
        // Refreshes every row, since positions and view types can all shift when ads are
        // interleaved.
        notifyDataSetChanged();
    }
        public PlaceAdapter(  String nativeId) {
            super();
            if(nativeId != null) {
                this.nativeId = nativeId;
                this.nativeAdId = this.nativeId;
                this.items = new ArrayList<BaseListItem >();
                this.loadedAds = new HashMap<Integer, UnifiedNativeAd>();
                return;
            }else {
                Intrinsics.a("nativeId");
                throw null;
            }

        }
    }
