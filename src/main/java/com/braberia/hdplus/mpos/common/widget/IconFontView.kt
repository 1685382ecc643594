/*
 * Text view that, from every constructor, sets its typeface to the font in the iconfont.ttf asset.
 */
package com.braberia.hdplus.mpos.common.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class IconFontView : AppCompatTextView {
    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init(context)
    }

    private fun init(context: Context) {
        // Runs on every construction, so each view reads the asset again and no typeface is
        // cached.
        typeface = Typeface.createFromAsset(context.assets, "iconfont.ttf")
    }
}
