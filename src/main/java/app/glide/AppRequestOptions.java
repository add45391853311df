/*
 * Glide request options subclass whose overrides call the parent and cast the result back to
 * AppRequestOptions. AppRequestManager.setRequestOptions converts incoming options into this type
 * through apply, and the casts then keep a chain of option calls checked on it. Only apply
 * declares this class as its return type; the rest still declare RequestOptions, so their casts
 * act mainly as runtime checks.
 */
package app.glide;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

// Re-declares the parent options' methods with casts to this type.
public final class AppRequestOptions extends RequestOptions implements Cloneable {

    @Override
    public RequestOptions autoClone() {
        // The cast throws ClassCastException if the parent returns an object of another class; the
        // same holds for every override below.
        return (AppRequestOptions) super.autoClone();
    }

    @Override
    public RequestOptions skipMemoryCache(boolean z) {
        return (AppRequestOptions) super.skipMemoryCache(z);
    }

    /**
     * Locks the options through the parent and keeps this type.
     */
    @Override
    public RequestOptions lock() {
        return (AppRequestOptions) super.lock();
    }

    @Override
    public RequestOptions clone() {
        // The copy keeps this runtime class as long as the parent copies through Object.clone,
        // which lets the cast succeed.
        return (AppRequestOptions) super.clone();
    }

    @Override
    public RequestOptions centerCrop() {
        return (AppRequestOptions) super.centerCrop();
    }

    @Override
    public RequestOptions centerInside() {
        return (AppRequestOptions) super.centerInside();
    }

    @Override
    public RequestOptions circleCrop() {
        return (AppRequestOptions) super.circleCrop();
    }

    @Override
    public RequestOptions decode(Class cls) {
        return (AppRequestOptions) super.decode(cls);
    }

    @Override
    public RequestOptions diskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
        return (AppRequestOptions) super.diskCacheStrategy(diskCacheStrategy);
    }

    @Override
    public RequestOptions downsample(DownsampleStrategy downsampleStrategy) {
        return (AppRequestOptions) super.downsample(downsampleStrategy);
    }

    @Override
    public RequestOptions override(int overrideWidth, int overrideHeight) {
        // Width and height go to the parent unchanged, with no range check in this class.
        return (AppRequestOptions) super.override(overrideWidth, overrideHeight);
    }

    @Override
    public RequestOptions priority(Priority priority) {
        return (AppRequestOptions) super.priority(priority);
    }

    @Override
    public RequestOptions set(Option option, Object value) {
        return (AppRequestOptions) super.set(option, value);
    }

    @Override
    public RequestOptions signature(Key key) {
        return (AppRequestOptions) super.signature(key);
    }

    @Override
    public RequestOptions sizeMultiplier(float sizeMultiplier) {
        return (AppRequestOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    public RequestOptions useUnlimitedSourceGeneratorsPool(boolean useUnlimitedSourceGeneratorsPool) {
        return (AppRequestOptions) super.useUnlimitedSourceGeneratorsPool(useUnlimitedSourceGeneratorsPool);
    }

    /**
     * The parent applies the transformation as required.
     */
    @Override
    public RequestOptions transform(Transformation transformation) {
        return (AppRequestOptions) super.transform(transformation);
    }

    @Override
    public AppRequestOptions apply(BaseRequestOptions<?> other) {
        // Merges the settings of other into these options; AppRequestManager calls it on a fresh
        // instance to convert plain RequestOptions, and the covariant return type lets that result
        // be used without a further cast.
        return (AppRequestOptions) super.apply(other);
    }

}
