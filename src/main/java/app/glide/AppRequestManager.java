/*
 * Request manager that hands out AppRequestBuilder instances and keeps its default options as
 * AppRequestOptions. Builders are created in as(); asBitmap, asDrawable and load only cast the
 * parent's result, and that cast succeeds only when the parent reaches its builder through this
 * override.
 */
package app.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public class AppRequestManager extends RequestManager {
    public AppRequestManager(Glide glide, Lifecycle lifecycle,
            RequestManagerTreeNode treeNode,
            Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public void setRequestOptions(RequestOptions requestOptions) {
        // Options of any other class are copied onto a fresh AppRequestOptions through apply, so
        // the parent always receives the app's own options type.
        super.setRequestOptions(
                requestOptions instanceof AppRequestOptions
                        ? (AppRequestOptions) requestOptions
                        : new AppRequestOptions().apply(requestOptions));
    }

    @Override
    public RequestBuilder as(Class resourceClass) {
        return new AppRequestBuilder(glide, this, resourceClass, context);
    }

    @Override
    public RequestBuilder asBitmap() {
        return (AppRequestBuilder) super.asBitmap();
    }

    @Override
    public RequestBuilder asDrawable() {
        return (AppRequestBuilder) super.asDrawable();
    }

    @Override
    public RequestBuilder load(Object model) {
        return (AppRequestBuilder) super.load(model);
    }

}
