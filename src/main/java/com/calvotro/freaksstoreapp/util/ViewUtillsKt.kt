package com.calvotro.freaksstoreapp.util

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation

/**
 * Fades the view out and back in, FADE_DURATION ms each way. onRepeat runs when the view is fully
 * transparent, e.g. to change its text unseen.
 */
fun View.fadeOutIn(onRepeat: (() -> Unit)?) {
    val animation = AlphaAnimation(1f, 0f).apply {
        duration = FADE_DURATION
        repeatMode = Animation.REVERSE
        repeatCount = 1
        setAnimationListener(FadeOutInAnimationListener(onRepeat))
    }
    startAnimation(animation)
}

private const val FADE_DURATION = 500L
