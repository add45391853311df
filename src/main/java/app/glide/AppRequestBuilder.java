/*
 * Glide request builder subclass whose option methods call the parent and cast the result back to
 * AppRequestBuilder, so a chain of option calls is checked to stay on this type.
 * AppRequestManager.as creates these builders, and options such as centerCrop, override or
 * signature reach the parent's behaviour unchanged apart from the cast. The declared return types
 * are still the parent's types, so a caller that wants the subclass must cast again; the casts
 * here mainly serve as runtime checks.
 */
package app.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

/**
 * The app's request builder.
 *
 * <p>Option methods are re-declared here and cast their result to this type.
 *
 * @param <TranscodeType> The transcode type for the request.
 */
public class AppRequestBuilder<TranscodeType> extends RequestBuilder
        implements Cloneable {
    /**
     * Takes the same four arguments as the parent and passes them straight through;
     * AppRequestManager.as supplies itself as the request manager.
     */
    public AppRequestBuilder(Glide glide, RequestManager requestManager,
            Class transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public AppRequestBuilder<TranscodeType> clone() {
        // The cast holds as long as the parent's copy comes from Object.clone, which keeps the
        // runtime class of the original.
        return (AppRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    public RequestBuilder addListener(RequestListener transcodeOptions) {
        // Unlike the other overrides, the parent's return value is dropped and this builder itself
        // is returned, so no cast can fail here.
        super.addListener(transcodeOptions);
        return this;
    }

    @Override
    public BaseRequestOptions skipMemoryCache(boolean normalizeColor) {
        // If the parent ever returns an object that is not an AppRequestBuilder, this cast throws
        // ClassCastException; every cast below has the same condition.
        return (AppRequestBuilder<TranscodeType>) super.skipMemoryCache(normalizeColor);
    }

    @Override
    public BaseRequestOptions centerCrop() {
        return (AppRequestBuilder<TranscodeType>) super.centerCrop();
    }

    @Override
    public BaseRequestOptions centerInside() {
        return (AppRequestBuilder<TranscodeType>) super.centerInside();
    }

    @Override
    public BaseRequestOptions circleCrop() {
        return (AppRequestBuilder<TranscodeType>) super.circleCrop();
    }

    @Override
    public RequestBuilder apply(BaseRequestOptions requestOptions) {
        // The argument can be any BaseRequestOptions, plain RequestOptions included, not only
        // AppRequestOptions.
        return (AppRequestBuilder<TranscodeType>) super.apply(requestOptions);
    }

    @Override
    public BaseRequestOptions decode(Class transcodeClass) {
        // The class is passed on unchanged, and the result is checked against this type like every
        // other option.
        return (AppRequestBuilder<TranscodeType>) super.decode(transcodeClass);
    }

    @Override
    public BaseRequestOptions diskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
        return (AppRequestBuilder<TranscodeType>) super.diskCacheStrategy(diskCacheStrategy);
    }

    @Override
    public BaseRequestOptions downsample(DownsampleStrategy downsampleStrategy) {
        return (AppRequestBuilder<TranscodeType>) super.downsample(downsampleStrategy);
    }

    /**
     * Loads the model through the parent and keeps this builder's type.
     */
    @Override
    public RequestBuilder load(Object model) {
        // The model is taken as a plain Object, so no type check on it happens in this class.
        return (AppRequestBuilder<TranscodeType>) super.load(model);
    }

    @Override
    public BaseRequestOptions override(int overrideWidth, int overrideHeight) {
        // Both sizes go to the parent unchanged; no range check is made here.
        return (AppRequestBuilder<TranscodeType>) super.override(overrideWidth, overrideHeight);
    }

    @Override
    public BaseRequestOptions priority(
            Priority priority) {
        return (AppRequestBuilder<TranscodeType>) super.priority(priority);
    }

    @Override
    public BaseRequestOptions set(Option option,
            Object value) {
        return (AppRequestBuilder<TranscodeType>) super.set(option, value);
    }

    @Override
    public BaseRequestOptions signature(Key key) {
        return (AppRequestBuilder<TranscodeType>) super.signature(key);
    }

    @Override
    public BaseRequestOptions sizeMultiplier(float sizeMultiplier) {
        return (AppRequestBuilder<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    public BaseRequestOptions useUnlimitedSourceGeneratorsPool(boolean useUnlimitedSourceGeneratorsPool) {
        return (AppRequestBuilder<TranscodeType>) super.useUnlimitedSourceGeneratorsPool(useUnlimitedSourceGeneratorsPool);
    }

    @Override
    public BaseRequestOptions transform(Transformation transformation) {
        // One transformation is handed to the parent, which decides how it is applied.
        return (AppRequestBuilder<TranscodeType>) super.transform(transformation);
    }

}
