/*
 * Extension helpers that render any drawable into a bitmap, set margins and padding given in dp,
 * and set up RecyclerViews with a divider or with fixed size and no nested scrolling. The JvmName
 * annotation keeps ViewExtensionsKt as the class name that Java callers see.
 */
@file:JvmName("ViewExtensionsKt")

package com.ixnenia.skit.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.util.dpToPx
import com.ixnenia.skit.R
import com.ixnenia.skit.base.decoration.DividerItemDecoration

/**
 * Returns a `Bitmap` containing the content of the drawable.
 */
fun Drawable.toBitmap(): Bitmap = when (this) {
    is BitmapDrawable -> bitmap
    else -> {
        // Empty bounds fall back to the intrinsic size, which is -1 for a drawable with no
        // intrinsic size, such as a color drawable.
        val width = if (bounds.isEmpty) intrinsicWidth else bounds.width()
        val height = if (bounds.isEmpty) intrinsicHeight else bounds.height()

        Bitmap.createBitmap(
                atLeastOne(width),
                atLeastOne(height),
                Bitmap.Config.ARGB_8888
        ).also {
            val canvas = Canvas(it)
            // The bounds are reset to the full canvas so that the drawable fills the bitmap, which
            // also changes the drawable's own bounds.
            setBounds(0, 0, canvas.width, canvas.height)
            draw(canvas)
        }
    }
}

/**
 * Bitmap.createBitmap rejects sizes of zero or less, so an intrinsic size of -1 becomes a 1-pixel
 * side.
 */
private fun atLeastOne(size: Int) = if (size > 0) size else 1

/**
 * Set Margin using Dp instead of Px.
 */
fun View.margin(left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0) {
    val params = layoutParams

    // If the layout params don't support margins, the view is left unchanged.
    if (params is ViewGroup.MarginLayoutParams) {
        params.leftMargin = dpToPx(left, context)
        params.topMargin = dpToPx(top, context)
        params.rightMargin = dpToPx(right, context)
        params.bottomMargin = dpToPx(bottom, context)
        requestLayout()
    }
}

/**
 * Set Padding using Dp instead of Px.
 */
fun View.padding(left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0) {
    val localLeft = dpToPx(left, context)
    val localTop = dpToPx(top, context)
    val localRight = dpToPx(right, context)
    val localBottom = dpToPx(bottom, context)

    setPadding(localLeft, localTop, localRight, localBottom)
}

fun RecyclerView.addDivider() {
    val dividerDrawable = ContextCompat.getDrawable(context, R.drawable.navigation_divider) as Drawable
    addItemDecoration(DividerItemDecoration(dividerDrawable))
}

fun RecyclerView.optimize(useAnimator: Boolean = false) {
    setHasFixedSize(true)
    // With nested scrolling turned off, an enclosing scroll container handles the scrolling.
    isNestedScrollingEnabled = false

    if (!useAnimator) {
        // Setting the animator to null turns off item change animations unless the caller asks to
        // keep them.
        itemAnimator = null
    }
}
