/*
 * Adapts an optional callback to Animation.AnimationListener, invoking it on each animation repeat
 * and ignoring start and end events.
 */
package com.calvotro.freaksstoreapp.util

import android.view.animation.Animation

class FadeOutInAnimationListener(private val repeatCallback: (() -> Unit)?) :
    Animation.AnimationListener {
    override fun onAnimationRepeat(animation: Animation?) {
        repeatCallback?.invoke()
    }

    override fun onAnimationStart(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) {}
}
