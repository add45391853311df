package app.glide;

import android.content.Context;

import k.b.a.c;
import k.b.a.k_2;
import k.b.a.p.g;
import k.b.a.p.p.c.l_2;
import k.b.a.t.a;

/**
 * The app's request builder.
 *
 * <p>Option methods are re-declared here and cast their result to this type.
 *
 * @param <TranscodeType> The transcode type for the request.
 */
public class AppRequestBuilder<TranscodeType> extends k_2
        implements Cloneable {
    /**
     * Plain pass-through constructor; the manager creates builders of this type through it.
     */
    public AppRequestBuilder(c glide, k.b.a.l_2 requestManager,
            Class transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public AppRequestBuilder<TranscodeType> clone() {
        return (AppRequestBuilder<TranscodeType>) super.clone();
    }

    /**
     * Applies the options on the parent and returns this builder so calls can be chained.
     */
    @Override
    public k_2 a(k.b.a.t.e transcodeOptions) {
        super.a(transcodeOptions);
        return this;
    }

    @Override
    public a b(boolean normalizeColor) {
        return (AppRequestBuilder<TranscodeType>) super.b(normalizeColor);
    }

    @Override
    public a d() {
        return (AppRequestBuilder<TranscodeType>) super.d();
    }

    @Override
    public a e() {
        return (AppRequestBuilder<TranscodeType>) super.e();
    }

    @Override
    public a f() {
        return (AppRequestBuilder<TranscodeType>) super.f();
    }

    @Override
    public k_2 a_5(a requestOptions) {
        return (AppRequestBuilder<TranscodeType>) super.a_5(requestOptions);
    }

    /**
     * Routes to the parent's a_5 rather than the parent's a, so both overloads share one merge
     * path.
     */
    @Override
    public a a(a requestOptions) {
        return (AppRequestBuilder<TranscodeType>) super.a_5(requestOptions);
    }

    @Override
    public a a(Class transcodeClass) {
        return (AppRequestBuilder<TranscodeType>) super.a(transcodeClass);
    }

    @Override
    public a a(k.b.a.p.n.k_2 diskCacheStrategy) {
        return (AppRequestBuilder<TranscodeType>) super.a(diskCacheStrategy);
    }

    @Override
    public a a(l_2 downsampleStrategy) {
        return (AppRequestBuilder<TranscodeType>) super.a(downsampleStrategy);
    }

    /**
     * Sets the model fields directly rather than calling the parent, so any other work the
     * parent's version does is not run here.
     */
    @Override
    public k_2 a(Object model) {
        // Store the model and mark it as set
        L = model;
        R = true;
        return this;
    }

    @Override
    public a a(int overrideWidth, int overrideHeight) {
        return (AppRequestBuilder<TranscodeType>) super.a(overrideWidth, overrideHeight);
    }

    @Override
    public a a(
            k.b.a.h priority) {
        return (AppRequestBuilder<TranscodeType>) super.a(priority);
    }

    @Override
    public a a(g option,
            Object value) {
        return (AppRequestBuilder<TranscodeType>) super.a(option, value);
    }

    @Override
    public a a(k.b.a.p.f_2 key) {
        return (AppRequestBuilder<TranscodeType>) super.a(key);
    }

    @Override
    public a a(float sizeMultiplier) {
        return (AppRequestBuilder<TranscodeType>) super.a(sizeMultiplier);
    }

    @Override
    public a a(boolean useUnlimitedSourceGeneratorsPool) {
        return (AppRequestBuilder<TranscodeType>) super.a(useUnlimitedSourceGeneratorsPool);
    }

    /**
     * Passes true so the transformation is treated as required, matching the options class.
     */
    @Override
    public a a(k.b.a.p.l_2 transformation) {
        return (AppRequestBuilder<TranscodeType>) a(transformation, true /*isRequired*/);
    }

}
