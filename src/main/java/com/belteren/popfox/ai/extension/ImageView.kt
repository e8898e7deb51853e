/*
 * Extension functions that load images through Glide into plain ImageViews and
 * SubsamplingScaleImageViews. Most loaders first check whether the string starts with "http". If
 * it does, they wrap it in a GlideUrl that carries a Referer header; otherwise they pass the
 * string to Glide unchanged. Rounded corners come from RoundedCornersTransformation, using a
 * radius converted by dp2px. The SubsamplingScaleImageView loaders decode a full Bitmap through a
 * CustomTarget, turn on zoom and then hand the bitmap to the view. loadTransform builds the
 * rounded thumbnail request used by the overload that takes a placeholder resource.
 */
package com.belteren.popfox.ai.extension

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.ImageViewState
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.luck.picture.lib.tools.MediaUtils
import com.belteren.popfox.ai.R
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType

//加载带圆角的图片
fun ImageView.load(
    url: String, round: Float = 0f, cornerType: CornerType = CornerType.ALL
) {
    // Only this branch adds the Referer header; any other string, such as a file path, goes to
    // Glide as it is.
    if (url.startsWith("http")) {
        val glideUrl = GlideUrl(
            url, LazyHeaders.Builder().addHeader("Referer", "beta.app-host.example").build()
        )
        // The margin is 0, and cornerType chooses which corners are rounded, e.g. CornerType.TOP
        // rounds only the top two.
        val options = RequestOptions.bitmapTransform(
            RoundedCornersTransformation(dp2px(round), 0, cornerType)
        ).placeholder(R.drawable.shape_album_loading_bg)
        // With no radius the transformation is skipped. This http path still shows the loading
        // placeholder, while the non-http zero-radius path shows none.
        if (round == 0f) {
            Glide.with(context).load(glideUrl).placeholder(R.drawable.shape_album_loading_bg)
                .into(this)
        } else {
            Glide.with(context).load(glideUrl).apply(options).into(this)
        }
    } else if (round == 0f) {
        Glide.with(context).load(url).into(this)
    } else {
        val options = RequestOptions.bitmapTransform(
            RoundedCornersTransformation(dp2px(round), 0, cornerType)
        ).placeholder(R.drawable.shape_album_loading_bg)
        Glide.with(context).load(url).apply(options).into(this)
    }
}

/**
 * The branching matches the overload above, but the caller supplies the placeholder resource res.
 * With a radius, res is not set as a plain placeholder. Instead loadTransform loads it as a
 * thumbnail with centerCrop and the same corners, so the interim image has matching rounding until
 * the full image arrives.
 */
fun ImageView.load(
    url: String, round: Float = 0f, cornerType: CornerType = CornerType.ALL, res: Int
) {
    if (url.startsWith("http")) {
        val glideUrl = GlideUrl(
            url, LazyHeaders.Builder().addHeader("Referer", "beta.app-host.example").build()
        )
        val options = RequestOptions.bitmapTransform(
            RoundedCornersTransformation(dp2px(round), 0, cornerType)
        )
        if (round == 0f) {
            Glide.with(context).load(glideUrl).placeholder(res).into(this)
        } else {
            Glide.with(context).load(glideUrl).apply(options)
                .thumbnail(loadTransform(context, round, cornerType, res)).into(this)
        }
    } else if (round == 0f) {
        Glide.with(context).load(url).placeholder(res).into(this)
    } else {
        val options = RequestOptions.bitmapTransform(
            RoundedCornersTransformation(dp2px(round), 0, cornerType)
        )
        Glide.with(context).load(url).apply(options)
            .thumbnail(loadTransform(context, round, cornerType, res)).into(this)
    }
}

fun ImageView.load(
    url: String, res: Int
) {
    if (url.startsWith("http")) {
        val glideUrl = GlideUrl(
            url, LazyHeaders.Builder().addHeader("Referer", "beta.app-host.example").build()
        )
        Glide.with(context).load(glideUrl).placeholder(res).into(this)
    } else {
        Glide.with(context).load(url).placeholder(res).into(this)
    }
}

/**
 * Target.SIZE_ORIGINAL on both axes makes Glide decode at the source resolution instead of
 * downsampling to the view's size, so large images use more memory.
 */
fun ImageView.loadOriginal(
    url: String, res: Int
) {
    if (url.startsWith("http")) {
        val glideUrl = GlideUrl(
            url, LazyHeaders.Builder().addHeader("Referer", "beta.app-host.example").build()
        )
        Glide.with(context).load(glideUrl).override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).placeholder(res).into(this)
    } else {
        Glide.with(context).load(url).override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).placeholder(res).into(this)
    }
}

/**
 * Here url is a drawable resource id, so there is no http check and no header.
 */
fun ImageView.load(
    url: Int, round: Float = 0f, cornerType: CornerType = CornerType.ALL
) {
    if (round == 0f) {
        Glide.with(context).load(url).into(this)
    } else {
        val options = RequestOptions.bitmapTransform(RoundedCornersTransformation(dp2px(round), 0, cornerType))
            .placeholder(R.drawable.shape_album_loading_bg)
        Glide.with(context).load(url).apply(options).into(this)
    }
}

/**
 * The caller receives a fresh RequestOptions and returns the options to apply, e.g. load(path) {
 * it.circleCrop() }.
 */
fun ImageView.load(
    url: String, options: (requestOptions: RequestOptions) -> RequestOptions
) {
    if (url.startsWith("http")) {
        val glideUrl = GlideUrl(
            url, LazyHeaders.Builder().addHeader("Referer", "beta.app-host.example").build()
        )
        Glide.with(context).load(glideUrl).apply(options.invoke(RequestOptions())).into(this)
    } else {
        Glide.with(context).load(url).apply(options.invoke(RequestOptions())).into(this)
    }
}

//加载长图
fun SubsamplingScaleImageView.load(url: String) {
    // Remote bitmaps are always shown with zoom enabled. Local ones are set only when
    // MediaUtils.isLongImg accepts their width and height; otherwise the decoded bitmap never
    // reaches the view.
    if (url.startsWith("http")) {
        val glideUrl = GlideUrl(
            url, LazyHeaders.Builder().addHeader("Referer", "beta.app-host.example").build()
        )
        // A CustomTarget built with no size arguments receives the bitmap at its original size,
        // and the view does its own scaling.
        Glide.with(context).asBitmap().load(glideUrl).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                setQuickScaleEnabled(true)
                setZoomEnabled(true)
                setDoubleTapZoomDuration(100)
                // A CENTER_CROP minimum scale stops the user from zooming out past the point where
                // the image fills the view.
                setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP)
                setDoubleTapZoomDpi(2)
                // ImageSource.bitmap gives the bitmap to the view, which may recycle it on reset.
                // The ImageViewState sets scale 0, centre (0,0) and orientation 0.
                setImage(ImageSource.bitmap(resource), ImageViewState(0F, PointF(0F, 0F), 0))
            }

            override fun onLoadCleared(placeholder: Drawable?) {

            }
        })
    } else {
        Glide.with(context).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                if (MediaUtils.isLongImg(resource.width, resource.height)) {
                    setQuickScaleEnabled(true)
                    setZoomEnabled(true)
                    setDoubleTapZoomDuration(100)
                    setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP)
                    setDoubleTapZoomDpi(2)
                    setImage(ImageSource.bitmap(resource), ImageViewState(0F, PointF(0F, 0F), 0))
                }
            }

            override fun onLoadCleared(placeholder: Drawable?) {

            }
        })
    }
}

/**
 * Unlike load, this has no http check, no Referer header and no long-image test, so any url is
 * shown zoomable.
 */
fun SubsamplingScaleImageView.newLoad(url: String) {
    Glide.with(context).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
                override fun onLoadCleared(placeholder: Drawable?) {

                }

                override fun onResourceReady(
                    resource: Bitmap, transition: Transition<in Bitmap>?
                ) {
                    setQuickScaleEnabled(true)
                    setZoomEnabled(true)
                    setDoubleTapZoomDuration(100)
                    setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP)
                    setDoubleTapZoomDpi(2)
                    // cachedBitmap tells the view not to recycle the bitmap itself, which leaves
                    // the bitmap's lifetime to Glide.
                    setImage(
                        ImageSource.cachedBitmap(resource),
                        ImageViewState(0F, PointF(0F, 0F), 0)
                    )
                }
            })
}

//加载长图 添加可指定位置展示
fun SubsamplingScaleImageView.load(url: String, round: Float = 0f, state: ImageViewState? = null) {
    // round defaults to 0, so the transformation runs with zero radius unless a radius is passed.
    val options =
        RequestOptions.bitmapTransform(RoundedCornersTransformation(dp2px(round), 0, CornerType.ALL))
            .placeholder(R.drawable.shape_album_loading_bg)
    if (url.startsWith("http")) {
        val glideUrl = GlideUrl(
            url, LazyHeaders.Builder().addHeader("Referer", "beta.app-host.example").build()
        )
        Glide.with(context).asBitmap().load(glideUrl).apply(options).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                setQuickScaleEnabled(true)
                setZoomEnabled(true)
                setDoubleTapZoomDuration(100)
                setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP)
                setDoubleTapZoomDpi(2)
                // A non-null state applies the caller's scale, centre and orientation; null falls
                // back to the default state.
                if (state != null) {
                    setImage(ImageSource.bitmap(resource), state)
                } else {
                    setImage(ImageSource.bitmap(resource), ImageViewState(0F, PointF(0F, 0F), 0))
                }
            }

            override fun onLoadCleared(placeholder: Drawable?) {

            }
        })
    } else {
        Glide.with(context).asBitmap().load(url).apply(options).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // As in the single-argument overload, local images that are not long are never set
                // on the view.
                if (MediaUtils.isLongImg(resource.width, resource.height)) {
                    setQuickScaleEnabled(true)
                    setZoomEnabled(true)
                    setDoubleTapZoomDuration(100)
                    setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP)
                    setDoubleTapZoomDpi(2)
                    if (state != null) {
                        setImage(ImageSource.bitmap(resource), state)
                    } else {
                        setImage(ImageSource.bitmap(resource), ImageViewState(0F, PointF(0F, 0F), 0))
                    }
                }
            }

            override fun onLoadCleared(placeholder: Drawable?) {

            }
        })
    }
}

//加载带圆角和占位图的图片
fun ImageView.loadPlaceholder(
    url: String, round: Float = 0f, res: Int, cornerType: CornerType = CornerType.ALL
) {
    // There is no http branch, so remote urls load here without the Referer header.
    val options =
        RequestOptions.bitmapTransform(RoundedCornersTransformation(dp2px(round), 0, cornerType))
            .placeholder(res)
    Glide.with(context).load(url).apply(options).into(this)
}

//占位图
fun ImageView.loadPlaceholder(url: String, res: Int) {
    Glide.with(context).load(url).placeholder(res).into(this)
}

//占位图 复用ImageView当前的Drawable
fun ImageView.loadDrawable(url: String) {
    // drawable is the view's current image, so the old picture stays visible until the new one is
    // ready.
    Glide.with(context).load(url).placeholder(drawable).into(this)
}

//清除图片加载请求
fun ImageView.clear() {
    // Cancels any pending Glide request for this view and releases the resources it holds.
    Glide.with(context).clear(this)
}

/**
 * Builds a request for the placeholderId resource, centre-cropped and rounded like the main
 * request. As a thumbnail it appears first and is replaced once the full load finishes.
 */
private fun loadTransform(
    context: Context,
    round: Float,
    cornerType: CornerType = CornerType.ALL,
    placeholderId: Int
): RequestBuilder<Drawable> {
    return Glide.with(context)
        .load(placeholderId)
        .apply(RequestOptions().centerCrop().transform(RoundedCornersTransformation(
                dp2px(round), 0, cornerType)))
}
