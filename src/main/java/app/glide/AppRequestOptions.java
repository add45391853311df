package app.glide;

import k.b.a.p.g;
import k.b.a.p.n.k_2;
import k.b.a.p.p.c.l_2;
import k.b.a.t.a;

// Re-declares the parent options' methods with casts to this type.
public final class AppRequestOptions extends k.b.a.t.f_2 implements Cloneable {

    /**
     * Returns this options type for chaining, so callers holding AppRequestOptions keep the
     * subtype.
     */
    @Override
    public a a() {
        return (AppRequestOptions) super.a();
    }

    @Override
    public a b(boolean z) {
        return (AppRequestOptions) super.b(z);
    }

    /**
     * Sets the flag directly and returns this instead of delegating to the parent method.
     */
    @Override
    public a c() {
        z = true;

        return this;
    }

    /**
     * The cast holds because cloning this object yields another AppRequestOptions.
     */
    @Override
    public a clone() {
        return (AppRequestOptions) super.clone();
    }

    @Override
    public a d() {
        return (AppRequestOptions) super.d();
    }

    @Override
    public a e() {
        return (AppRequestOptions) super.e();
    }

    @Override
    public a f() {
        return (AppRequestOptions) super.f();
    }

    @Override
    public a a(Class cls) {
        return (AppRequestOptions) super.a(cls);
    }

    @Override
    public a a(k_2 diskCacheStrategy) {
        return (AppRequestOptions) super.a(diskCacheStrategy);
    }

    @Override
    public a a(l_2 downsampleStrategy) {
        return (AppRequestOptions) super.a(downsampleStrategy);
    }

    @Override
    public a a(int overrideWidth, int overrideHeight) {
        return (AppRequestOptions) super.a(overrideWidth, overrideHeight);
    }

    @Override
    public a a(k.b.a.h priority) {
        return (AppRequestOptions) super.a(priority);
    }

    @Override
    public a a(g option, Object value) {
        return (AppRequestOptions) super.a(option, value);
    }

    @Override
    public a a(k.b.a.p.f_2 key) {
        return (AppRequestOptions) super.a(key);
    }

    @Override
    public a a(float sizeMultiplier) {
        return (AppRequestOptions) super.a(sizeMultiplier);
    }

    @Override
    public a a(boolean useUnlimitedSourceGeneratorsPool) {
        return (AppRequestOptions) super.a(useUnlimitedSourceGeneratorsPool);
    }

    /**
     * Delegates to the two-argument overload with true, so the transformation is applied as
     * required.
     */
    @Override
    public a a(k.b.a.p.l_2 transformation) {
        return (AppRequestOptions) a(transformation, true);
    }

    /**
     * Merges the other options into this one; the result is cast back so chaining stays on this
     * type.
     */
    @Override
    public AppRequestOptions a(a<?> other) {
        return (AppRequestOptions) super.a(other);
    }

}
