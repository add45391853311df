/*
 * Bridges a database value listener to two callbacks. A data snapshot is turned into a MyCustomAd
 * and handed to onAdLoaded. A database error hands its b field to onError, which MainViewModel
 * types as taking a String.
 */
package app.repository;

import k.e.c.k.DataSnapshot;
import k.e.c.k.DatabaseError;
import k.e.c.k.ValueEventListener;
import k.e.c.k.u.w0.o.CustomClassMapper;

import ralnelix.gpsnavigation.liveearthmap.Models.MyCustomAd;

import kotlin.jvm.functions.Function1;
import q.t.c.Intrinsics;

public final class AdValueListener implements ValueEventListener {
    public final Function1 onAdLoaded;
    public final Function1 onError;

    @Override
    public void a(DatabaseError p0) {
        if (p0 == null) {
            Intrinsics.a("p0");
            throw null;
        }
        onError.invoke(p0.b);
    }

    @Override
    public void a(DataSnapshot dataSnapshot) {
        if (dataSnapshot == null) {
            Intrinsics.a("dataSnapshot");
            throw null;
        }
        // CustomClassMapper maps the snapshot's raw value onto MyCustomAd's fields, and the result
        // goes to onAdLoaded unchanged.
        final MyCustomAd ad = CustomClassMapper.a(dataSnapshot.a_4.g.getValue(),
            MyCustomAd.class);
        onAdLoaded.invoke(ad);
    }

    public AdValueListener(Function1 onAdLoaded,
                           Function1 onError) {
        this.onAdLoaded = onAdLoaded;
        this.onError = onError;
    }
}
