/*
 * Hosts a WebView that loads the page named by the "url" argument, or the site base URL, and
 * exposes the fragment to page JavaScript under the name "Android". When the page starts a
 * download, injected script fetches it again as a base64 data URL and passes it back through
 * onDownloadBlob. That method decodes it into downloadedImageBytes, and saveImage writes it to
 * MediaStore once the storage permission question is settled. The page's file chooser requests go
 * to an image picker while the pending callback is kept in filePathCallback. Back presses walk the
 * WebView history and adjust MainActivity's header icons, and onResume and onDestroy set up and
 * restore that header.
 */
package com.calvotro.freaksstoreapp.ui.webview

import com.calvotro.freaksstoreapp.BuildConfig
import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebBackForwardList
import android.webkit.WebChromeClient
import android.webkit.WebHistoryItem
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Toast

import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.calvotro.freaksstoreapp.R
import com.calvotro.freaksstoreapp.databinding.FragmentBlogBinding
import com.calvotro.freaksstoreapp.ui.main.MainActivity

import java.io.File
import java.io.IOException
import java.util.regex.Matcher
import java.util.regex.Pattern

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class WebViewFragment : Fragment(),CoroutineScope by MainScope() {
    /**
     * Holds the WebView's pending chooser callback from onShowFileChooser until the picker result
     * arrives. A new request first answers the previous callback with null and then replaces it.
     */
    var filePathCallback: ValueCallback<Array<Uri>>? = null

    lateinit var binding: FragmentBlogBinding

    /**
     * Shared between onDownloadBlob, which sets both fields, and saveImage, which dereferences
     * downloadedImageBytes with !!. saveImage must therefore run only after a blob has been
     * decoded.
     */
    var downloadedImageFile: File? = null
    var downloadedImageBytes: ByteArray? = null

    /**
     * onCreate overwrites this with the "url" argument whenever arguments exist, and onCreateView
     * loads it with !!. An argument bundle passed to this fragment must therefore contain that
     * key.
     */
    var url: String? = BuildConfig.SITE_BASE_URL

    /**
     * While true, backAction ignores back presses entirely.
     */
    var isLoading: Boolean = false

    /**
     * backAction matches this with startsWith against the lowercased previous history URL.
     */
    val loginCompleteUrl: String = BuildConfig.SITE_BASE_URL + "mypage/"
    val loginUrlString: String = BuildConfig.SITE_BASE_URL + "mypage/"
    val idNameElement: String = "uid"
    val passwordNameElement: String = "pwd"

    val hiddenToolbarURLs: Array<String> = arrayOf(
        "andfreak/", "digitalstore/", "freakmag/", "cahlumn/", "gamepark/",
        "musicpark/", "news/denki/", "campaign/"
    )

    val openChromeURLs: Array<String> = arrayOf(
        "https://www.facebook.com", "https://www.instagram.com", "https://twitter.com/",
        "https://www.tiktok.com/", "https://www.youtube.com/", "https://line.me/",
        "https://social-plugins.line.me/",
        BuildConfig.SITE_BASE_URL + "/member_history.html?request=nouhinsho"
    )

    @JavascriptInterface
    fun toastMessage(message: String) {
    }

    /**
     * Methods exposed with JavascriptInterface are called on a WebView background thread, so the
     * view change is posted to the main dispatcher.
     */
    @JavascriptInterface
    fun dismissIndicator() {
        GlobalScope.launch(Dispatchers.Main) {
            binding.freakWebView.imgLoading!!.visibility = View.GONE
        }
    }

    /**
     * The argument is read before super.onCreate, so url is set before any view is created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.let {
            url = it.getString(ARG_URL)
        }
        super.onCreate(savedInstanceState)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding =
            DataBindingUtil.inflate(
                inflater, R.layout.fragment_blog, container, false
            )
        // Lets data-bound expressions in the layout observe LiveData with this fragment's
        // lifecycle.
        binding.lifecycleOwner = this
        val webView = binding.freakWebView.webView

        // If the binding has no WebView, nothing is configured, no back callback is registered and
        // no page loads.
        if (webView != null) {
            val webSetting = webView.settings
            //描画の優先度を高くする
            webSetting.setRenderPriority(WebSettings.RenderPriority.HIGH)
            webSetting.setEnableSmoothTransition(true)

            webSetting.setBuiltInZoomControls(true)

            webSetting.setLoadWithOverviewMode(true)
            webSetting.setUseWideViewPort(true)


            webSetting.setJavaScriptEnabled(true)
            // Appends a fixed suffix to the default agent, so an agent string "X" becomes
            // "X_store_app".
            webSetting.setUserAgentString(webSetting.userAgentString + "_store_app")
            // File URLs may load, but script running in them cannot read other file URLs or reach
            // other origins.
            webSetting.setAllowFileAccess(true)
            webSetting.setAllowFileAccessFromFileURLs(false)
            webSetting.setAllowUniversalAccessFromFileURLs(false)

            webSetting.setDomStorageEnabled(true)

            Log.d("", webSetting.userAgentString)

            webSetting.setSupportMultipleWindows(true)
            webSetting.setBuiltInZoomControls(true)
            webSetting.setSupportZoom(true)
            // The cast throws unless the fragment is hosted by MainActivity, and later methods
            // rely on that same host.
            val activity = activity as MainActivity
            try {
                // Sets the private settings field mBuiltInZoomControls to false by reflection. If
                // that fails, the public setter is used with false instead, so built-in zoom
                // controls end up disabled either way.
                val clazz: Class<*> =
                    webSetting.javaClass
                val zoomControlsField =
                    clazz.getDeclaredField("mBuiltInZoomControls")
                zoomControlsField.isAccessible = true
                zoomControlsField[webSetting] = false
            } catch (n: Exception) {
                n.printStackTrace()
                webSetting.setBuiltInZoomControls(false)
            }
            webView.webChromeClient =
                object : WebChromeClient() {
                    // Returning false leaves the confirm dialog to the WebView's default handling.
                    override fun onJsConfirm(
                        view: WebView?,
                        url: String?,
                        message: String?,
                        result: JsResult?
                    ): Boolean {
                        return false
                    }
                    override fun onShowFileChooser(
                        webView: WebView?,
                        filePathCallback: ValueCallback<Array<Uri>>?,
                        fileChooserParams: FileChooserParams?
                    ): Boolean {
                        this@WebViewFragment.filePathCallback?.onReceiveValue(null)
                        this@WebViewFragment.filePathCallback = filePathCallback
                        imageChooseLauncher.launch("image/*")
                        return true
                    }
                }

            val webSetup =
                FreakWebViewClient(
                    this@WebViewFragment,
                    webView,
                    activity,
                    binding.freakWebView
                )
            webView.webViewClient = webSetup
            //jsInterfaceを設定
            webView.addJavascriptInterface(this, "Android")
            webView.setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
                //ダウンロード対象をXHRでblobとして取得し、Base64にしてonDownloadBlobへ渡す
                val escapedUrl = url.replace("\\", "\\\\").replace("'", "\\'")
                // The XHR sends cookies (withCredentials) and reads the body as a blob. Only a 200
                // response is converted to a data URL and passed to onDownloadBlob; any other
                // status does nothing.
                var jsCode: String =
                    "javascript:" +
                "var xhr = new XMLHttpRequest();" +
                "xhr.withCredentials = true;" +
                "xhr.responseType = 'blob';" +
                "xhr.open('GET', '" +
                escapedUrl +
                "', true);" +
                "xhr.onload = function(e) {" +
                "   if (this.status == 200) {" +
                "       var reader = new FileReader();" +
                "       reader.readAsDataURL(this.response);" +
                "       reader.onloadend = function() {" +
                "           base64Str = reader.result;" +
                "           Android.onDownloadBlob(base64Str)" +
                "       }" +
                "   } else {" +
                "   } };" +
                "xhr.onError = function() { alert(' on error');};" +
                "xhr.send();"
                // A javascript: URL runs the script in the context of the currently loaded page
                // instead of navigating away.
                webView.loadUrl(jsCode)
            }
            // Tying the callback to viewLifecycleOwner removes it when the view is destroyed.
            // While it is registered, system back goes to backAction instead of the default
            // behaviour.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                backAction()
            }
            webView.loadUrl(url!!)
        }
        return binding.root
    }

    fun backAction() {
        val activity = activity as MainActivity
        val webView = binding.freakWebView.webView

        if (isLoading) return

        // canGoBack guarantees currentIndex is at least 1, so cursor-1 is a valid history index.
        if (webView!!.canGoBack()) {
            val history: WebBackForwardList = webView!!.copyBackForwardList()
            val cursor: Int = history.currentIndex
            val previousItem: WebHistoryItem = webView!!.copyBackForwardList().getItemAtIndex(cursor-1)
            val previousUrl: String = previousItem.url
            // On the mypage tab, returning to a page under the login-complete URL pops the
            // fragment instead of going back.
            if (activity.binding.bottomNavigation.selectedItemId == R.id.navigation_mypage && previousUrl.lowercase()
                    .startsWith(loginCompleteUrl)
            ) {
                backHome()
                return
            }
            // Chooses header icons for the page being returned to. The search list shows back and
            // logo, the exact base URL shows only the logo, and anything else shows back. The cart
            // icon is hidden in all three cases.
            if (previousUrl.lowercase().startsWith(BuildConfig.SITE_BASE_URL + "item_list.html?utm_source=brand_app&utm_medium=app&utm_content=search_icon".lowercase())) {
                activity.binding.back.visibility = View.VISIBLE
                activity.binding.iconLogo.visibility = View.VISIBLE
                activity.binding.iconCart.visibility = View.GONE
            } else if (previousUrl.lowercase() == BuildConfig.SITE_BASE_URL.lowercase()) {
                activity.binding.back.visibility = View.GONE
                activity.binding.iconLogo.visibility = View.VISIBLE
                activity.binding.iconCart.visibility = View.GONE
            } else {
                activity.binding.back.visibility = View.VISIBLE
                activity.binding.iconCart.visibility = View.GONE
            }
            webView!!.goBack()
        } else
            backHome()
    }

    /**
     * popBackStack is posted to the main dispatcher, so it also works when the call comes from a
     * non-UI thread.
     */
    private fun backHome() {
        GlobalScope.launch(Dispatchers.Main) {
            // 前の画面へ戻る
            parentFragmentManager.popBackStack()
        }
    }

    /**
     * Undoes onResume's header setup. The logo and notification icon are shown with the activity's
     * own notification listener, and the menu, back button and header text are hidden and cleared.
     */
    override fun onDestroy() {
        super.onDestroy()
        val activity = activity as MainActivity
        activity.invalidateOptionsMenu()
        activity.binding.iconLogo.visibility = View.VISIBLE
        activity.binding.iconNotification.visibility = View.VISIBLE
        activity.binding.iconNotification.setOnClickListener(activity.notificationClickListener)
        activity.binding.iconMenu.visibility = View.GONE
        activity.binding.back.visibility = View.GONE
        activity.binding.headerText.visibility = View.GONE
        activity.binding.headerText.text = ""
    }

    /**
     * Strips a data URL prefix before decoding. For example, "data:image/png;base64,iVBOR..."
     * becomes "iVBOR...". If the prefix does not match, the whole string is passed to
     * Base64.decode unchanged.
     */
    @JavascriptInterface
    fun onDownloadBlob(xhrResult: String) {
        val pattern =
            Pattern.compile("^data:[A-Za-z0-9.+-]+\\/[A-Za-z0-9.+-]+;base64,"
            )
        val matcher: Matcher = pattern.matcher(xhrResult)
        val base64Img: String = matcher.replaceFirst("")
        downloadedImageBytes = Base64.decode(base64Img, Base64.DEFAULT)
        downloadedImageFile =
            File(
                Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOWNLOADS
                ),
                "filename"
            )
        if (downloadedImageFile!!.exists()) {
            downloadedImageFile!!.delete()
        }
        // With write permission missing below API 33, the permission is requested and saving waits
        // for the result. On API 33 and above, or when permission is already granted, saveImage
        // runs at once.
        if (ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                permissionRequest.launch(
                    arrayOf<String>(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                )
            } else {
                saveImage()
            }
        } else {
            saveImage()
        }
    }


    /**
     * Activity-result launchers must be registered before the fragment is created, which is why
     * this is a property initializer.
     */
    private val permissionRequest =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(), RequestPermissionsCallback(this)
        )

    /**
     * Only REQUEST_WRITE_PERM is handled. A grant in the first result slot saves the image; an
     * empty or denied result shows the settings dialog.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            REQUEST_WRITE_PERM -> {
                if (grantResults.isNotEmpty() &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED
                ) {
                    saveImage()
                } else {
                    showPermissionRequestDialog()
                }
            }
        }
    }

    /**
     * Explains the missing storage access and offers either the app's settings page or dismissal.
     */
    fun showPermissionRequestDialog() {
        val dialog =
            AlertDialog.Builder(requireContext())
                .setTitle("権限が必要です")
                .setMessage("画像を保存するためにファイルとメディアへのアクセス許可が必要です。設定画面でアクセス許可を設定してください。")
                .setPositiveButton(
                    "設定を開く",
                    OpenSettingsListener(this)
                )
                .setNegativeButton("キャンセル", CancelListener())
                .create()
        dialog.show()
    }

    class CancelListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            dialog?.dismiss()
        }
    }

    /**
     * Opens the system details page for this app, addressed by a "package:<name>" URI built from
     * the package name.
     */
    class OpenSettingsListener(private val parent: WebViewFragment) : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            val intent =
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    data = Uri.fromParts("package", parent.requireContext().packageName, null)
                }
            parent.startActivity(intent)
        }
    }

    /**
     * If the bytes do not decode to a bitmap, this returns without saving or notifying. The
     * MediaStore row carries only a PNG MIME type. The quality value 100 has no effect for
     * lossless PNG.
     */
    fun saveImage() {
        val bitmap =
            BitmapFactory.decodeByteArray(downloadedImageBytes!!, 0, downloadedImageBytes!!.size) ?: return
        // The row is inserted first and then written. If insert returns null or no stream opens,
        // nothing is saved and no toast appears.
        val resolver = requireContext().contentResolver
        val contentValues =
            ContentValues().apply {
                put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
            }
        val uri =
            resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
        if (uri != null) {
            val outputStream = resolver.openOutputStream(uri)
            if (outputStream != null) {
                // use closes the stream whether compression succeeds or throws.
                outputStream.use {
                    try {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
                        it.flush()
                            //保存完了後に、トーストでユーザーへ通知
                            GlobalScope.launch(Dispatchers.Main) {
                                Toast.makeText(context, "保存しました。", Toast.LENGTH_SHORT).show()
                            }
                    } catch (e: IOException) {
                        // 保存に失敗した場合はエントリを削除し、ユーザーへ通知
                        resolver.delete(uri, null, null)
                        // Toasts are posted to the main dispatcher because saveImage can be
                        // reached from the JavaScript bridge thread.
                        GlobalScope.launch(Dispatchers.Main) {
                            Toast.makeText(context, "保存に失敗しました。", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        }
    }

    /**
     * The JavaScript interface is re-added on each resume, and the header is set for this screen.
     * That means a menu icon, empty header text, no cart icon, and this fragment's back and
     * notification listeners.
     */
    override fun onResume() {
        super.onResume()
        val webView = binding.freakWebView.webView
        webView?.addJavascriptInterface(this, "Android")
        val activity = activity as MainActivity
        activity.binding.iconMenu.visibility = View.VISIBLE
        activity.binding.iconMenu.setOnClickListener(MenuClickListener(activity, this))
        activity.binding.iconNotification.setOnClickListener(NotificationClickListener(activity, this))
        activity.binding.iconLogo.visibility = View.VISIBLE
        activity.invalidateOptionsMenu()
        activity.binding.headerText.visibility = View.VISIBLE
        activity.binding.headerText.text = ""
        activity.binding.iconCart.visibility = View.GONE
        val backListener: View.OnClickListener = BackClickListener(this)
        activity.binding.back.setOnClickListener(backListener)
    }

    /**
     * Registered at construction so onShowFileChooser can launch it later. Its result goes to
     * GetContentCallback together with this fragment.
     */
    private val imageChooseLauncher =
        registerForActivityResult(
            ActivityResultContracts.GetContent(),
            GetContentCallback(this)
        )

    /**
     * ARG_URL is the key onCreate reads, and REQUEST_WRITE_PERM is the code matched in
     * onRequestPermissionsResult.
     */
    companion object {

        private const val ARG_URL = "url"
        private const val REQUEST_WRITE_PERM = 20000
    }
}
