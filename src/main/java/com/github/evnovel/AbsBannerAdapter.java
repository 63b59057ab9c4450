/*
 * Declares an empty abstract base type for banner adapters.
 */
package com.github.evnovel;

@SuppressWarnings("WeakerAccess")
public abstract class AbsBannerAdapter {

}
