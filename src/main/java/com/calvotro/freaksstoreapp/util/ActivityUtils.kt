/*
 * Launches other apps from fragments, swaps fragments, looks up Japanese addresses by postal code
 * and shows simple alert dialogs. The launch helpers build ACTION_VIEW or ACTION_DIAL intents and
 * start them through the fragment. The address lookup feeds a forward geocode of the code into a
 * reverse geocode of the resulting point. Fragment helpers need an attached fragment, since they
 * read its activity, resources and fragment managers.
 */
package com.calvotro.freaksstoreapp.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.net.Uri
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.calvotro.freaksstoreapp.R
import com.calvotro.freaksstoreapp.db.remote.model.response.ShopData
import java.util.Locale

fun Fragment.openGoogleMap(uri: Uri?) {
    val mapIntent = Intent(Intent.ACTION_VIEW, uri)
    mapIntent.setPackage(resources.getString(R.string.google_maps_package))
    // Maps is started only when some activity resolves the intent; otherwise the call silently
    // does nothing.
    if (mapIntent.resolveActivity(requireActivity().packageManager) != null) startActivity(
        mapIntent
    )
}

fun Fragment.openInstagram(shop: ShopData?) {
    shop ?: return

    val isInstalled = requireActivity().packageManager
        .getLaunchIntentForPackage(resources.getString(R.string.insta_gram_package)) != null

    // The shop's freetext2 field is used as the Instagram URL.
    val url = shop.freetext2

    if (isInstalled) {
        val uri: Uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.setPackage("com.instagram.android")
        // If the app-targeted intent cannot be handled, the same URL goes out untargeted, so a
        // browser can take it.
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(url)
                )
            )
        }
    } else {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(url)
            )
        )
    }
}

fun Fragment.openTel(tel: String) {
    val uri = Uri.parse("tel:".plus(tel))
    // ACTION_DIAL only opens the dialer with the number filled in; the user still places the call.
    startActivity(Intent(Intent.ACTION_DIAL, uri))
}

fun Fragment.remove() {
    parentFragmentManager.beginTransaction().remove(this).commit()
}

fun Fragment.replaceFragment(
    fragment: Fragment,
    @IdRes @LayoutRes containerId: Int,
    add2BackStack: Boolean = false
) {
    // Uses add on the child manager, so earlier fragments in the container stay underneath; the
    // tag is the simple class name.
    childFragmentManager.beginTransaction().let { t ->
        t.add(containerId, fragment, fragment.javaClass.simpleName)
        if (add2BackStack) t.addToBackStack(null)
        t.commit()
    }
}

fun AppCompatActivity.replaceFragment(fragment: Fragment) {
    supportFragmentManager.beginTransaction().let {
        it.replace(R.id.container, fragment, fragment.javaClass.simpleName)
        it.commit()
    }
}

@JvmName("searchAddressFromZipCodeOf")
fun Context.searchAddressFromZipCode(zipCode: String): Address? = searchAddressFromZipCode(this, zipCode)

fun searchAddressFromZipCode(context: Context?, zipCode: String): Address? {
    // Any length other than 7 characters, such as a hyphenated code, returns null without
    // geocoding.
    if (zipCode.length != 7) return null
    val geoCoder = Geocoder(context, Locale.JAPAN)
    return geoCoder.getFromLocationName(zipCode, 1)
        ?.let { addressList ->
            if (addressList.isEmpty()) null
            else {
                val lat = addressList.firstOrNull()?.latitude ?: return null
                val lng = addressList.firstOrNull()?.longitude ?: return null
                // Reverse-geocodes the first hit for up to 100 addresses, keeps those at exactly
                // the same coordinates, shortest first line first.
                val nearList = geoCoder.getFromLocation(lat, lng, 100)
                nearList
                    ?.filter { it.latitude == lat && it.longitude == lng }
                    ?.sortedBy { it.getAddressLine(0).length }
                    ?.run {
                        // Prefer the shortest address whose feature name is not the zip code itself
                        for (i in indices) {
                            if (get(i).featureName != zipCode) {
                                return get(i)
                            }
                        }
                    }
                // Reached when no kept address has a feature name other than the zip code: returns
                // the first unfiltered reverse result, or the forward hit if reverse lookup gave
                // nothing.
                if (nearList.isNullOrEmpty()) addressList.firstOrNull()
                else {
                    nearList[0]
                }
            }
        }
}

fun Context.showDialog(
    title: String? = null,
    message: String? = null,
    positiveText: String? = null,
    listener: DialogInterface.OnClickListener? = null
) {
    AlertDialog.Builder(this)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(positiveText, listener)
        .show()
}
