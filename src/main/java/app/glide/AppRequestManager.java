package app.glide;

import android.content.Context;

import k.b.a.c;
import k.b.a.k_2;
import k.b.a.l_2;
import k.b.a.q.m_2;

/**
 * Request manager that hands out AppRequestBuilder instances, so option chains stay on the app's
 * types.
 */
public class AppRequestManager extends l_2 {
    public AppRequestManager(c glide, k.b.a.q.h lifecycle,
            m_2 treeNode,
            Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * Options that are not already AppRequestOptions are merged into a new AppRequestOptions
     * before they are stored.
     */
    @Override
    public void a(k.b.a.t.f_2 requestOptions) {
        super.a(
                requestOptions instanceof AppRequestOptions
                        ? (AppRequestOptions) requestOptions
                        : new AppRequestOptions().a(requestOptions));
    }

    /**
     * Every builder this manager creates is an AppRequestBuilder, which makes the casts in the
     * methods below hold.
     */
    @Override
    public k_2 a(Class resourceClass) {
        return new AppRequestBuilder(g, this, resourceClass, h_2);
    }

    @Override
    public k_2 b() {
        return (AppRequestBuilder) super.b();
    }

    @Override
    public k_2 c() {
        return (AppRequestBuilder) super.c();
    }

    @Override
    public k_2 a(Object model) {
        return (AppRequestBuilder) super.a(model);
    }

}
