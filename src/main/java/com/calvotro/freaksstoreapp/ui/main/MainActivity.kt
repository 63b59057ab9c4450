/*
 * Runs the store app's main screen: it binds the header, bottom navigation bar and nav host, and
 * routes taps and view-model events to fragments or other activities. onCreate wires observers on
 * MainViewModel login state and HomeViewModel click events, runs a one-time preference reset,
 * signs in to Firebase anonymously when there is no user, and dispatches a launch deep link by its
 * host, often by selecting a bottom tab whose listener then consumes intent.data. Each resume pops
 * at most one stored push message and may show its alert, launches needToUpdate off the main
 * thread, and drives a chain of permission requests: the background-location dialog or
 * notification permission, then fine location, then background location. Login state lives in the
 * is_login preference and is read again whenever a launched activity returns.
 */
package com.calvotro.freaksstoreapp.ui.main

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.navigation.ui.NavigationUI
import com.calvotro.freaksstoreapp.AppSettingManager
import com.calvotro.freaksstoreapp.BuildConfig
import com.calvotro.freaksstoreapp.FreaksApp
import com.calvotro.freaksstoreapp.PushMessageManager
import com.calvotro.freaksstoreapp.PushMessageModel
import com.calvotro.freaksstoreapp.R
import com.calvotro.freaksstoreapp.UserDataPrefrence
import com.calvotro.freaksstoreapp.databinding.ActivityMainBinding
import com.calvotro.freaksstoreapp.db.remote.ACDataModule
import com.calvotro.freaksstoreapp.db.remote.model.response.ProductDetailWithNumberResponse
import com.calvotro.freaksstoreapp.ui.main.home.HomeViewModel
import com.calvotro.freaksstoreapp.ui.main.mypage.Rank
import com.calvotro.freaksstoreapp.ui.main.other.OtherFragment
import com.calvotro.freaksstoreapp.ui.product.ProductDetailActivity
import com.calvotro.freaksstoreapp.ui.webview.WebViewFragment
import com.calvotro.freaksstoreapp.util.KarteUtils
import com.calvotro.freaksstoreapp.util.remove
import com.calvotro.freaksstoreapp.util.showDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import java.util.Locale
import java.util.regex.Pattern
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import net.arnx.jsonic.JSON
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Also acts as a CoroutineScope, so a launch inside this activity runs in mainScope's context,
 * which uses the main dispatcher.
 */
class MainActivity : AppCompatActivity(), CoroutineScope {
    lateinit var viewModel: MainViewModel
    lateinit var binding: ActivityMainBinding
    // The bell's own action; the site shell sets its own while shown and puts this back when it goes.
    lateinit var notificationClickListener: View.OnClickListener
    private val mainScope = MainScope()
    override val coroutineContext: CoroutineContext
        get() = mainScope.coroutineContext

    /**
     * Both the bell's NoticeActivity and MemberActivity are started through this launcher, so any
     * return from them refreshes login state and the header.
     */
    val startForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        Log.d("", "registerForActivityResult")
        // The result is handed to the callback first, before is_login is read below, so the header
        // reflects whatever that callback stored.
        MainActivityLineLoginResultCallback(this).onActivityResult(result)
        // A login in MemberActivity (bell) changes the stored member: the header reads it again.
        viewModel.isLogined.value = UserDataPrefrence(this).sharedPreferences.getBoolean("is_login", false)
        setImagedHeaderNotification()
    }

    // Handles the user's response to the notification permission dialog.
    private val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            MainActivityLocationPermissionCallback(this)
        )

    /**
     * Shared HomeViewModel, scoped to this activity, so fragments that use the same
     * activity-scoped instance can post click events that the observers in onCreate handle.
     */
    private val homeViewModel : HomeViewModel by viewModels()
    /**
     * Null until onCreate sets it; logGA does nothing while it is null.
     */
    var analytics: FirebaseAnalytics? = null

    private var menu: Menu? = null
    /**
     * Request codes that let onRequestPermissionsResult tell the foreground location reply from
     * the background one.
     */
    private val REQUEST_LOCATION_PERMISSION = 10000
    private val REQUEST_LOCATION_BACKGROUND_PERMISSION = 10001


    /**
     * Step one of the permission chain. Below Android 13 there is no runtime notification
     * permission, so it goes straight to location. When a rationale should be shown, none of the
     * branches runs and nothing is requested.
     */
    fun checkNotificationPermission() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            // Pre-Android 13
            enableLocationMesageing()
        } else if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Permission already granted
            enableLocationMesageing()
        } else if (!shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
            // Request permission
            requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)

        }
    }

    /**
     * Set while a location request is pending, so repeated resumes don't stack dialogs; each is
     * cleared in onRequestPermissionsResult when its reply arrives.
     */
    var isRequestPermissionGPSFront = false
    var isRequestPermissionGPSBackground = false
    /**
     * Asks for fine location only when it is missing and no request is pending; its reply
     * continues the chain to background location.
     */
    fun enableLocationMesageing() {
        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && !isRequestPermissionGPSFront
        ) {
            isRequestPermissionGPSFront = true
            // Request access to the Fine Location permission
            ActivityCompat.requestPermissions(
                this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), REQUEST_LOCATION_PERMISSION
            )
        }
    }

    /**
     * Every header click is logged under the one event name click_app_header; the bundle carries
     * the details.
     */
    fun logGA(bundle: Bundle) {
        analytics?.logEvent("click_app_header", bundle)
    }

    // Compares dotted version numbers; true when the installed version is older than the given one.
    fun isForceUpdate(latestVersion: String): Boolean {
        val versionName = packageManager.getPackageInfo(packageName, PackageManager.GET_META_DATA).versionName
        // Equal strings skip the parse entirely.
        if (versionName == latestVersion) {
            return false
        }
        val currentParts = versionName.split(".")
        val latestParts = latestVersion.split(".")
        val max = Math.max(currentParts.size, latestParts.size)
        for (i in 0..max) {
            try {
                val current = if (i < currentParts.size) currentParts[i].toInt() else 0
                val latest = if (i < latestParts.size) latestParts[i].toInt() else 0
                if (current < latest) {
                    return true
                }
                if (current > latest) {
                    return false
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        analytics = FirebaseAnalytics.getInstance(this)

        // The binding must exist before the view model is attached to it and before any view below
        // is touched.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        binding.lifecycleOwner = this
        viewModel = ViewModelProvider(this)[MainViewModel::class.java]

        // Registering the view model as a lifecycle observer lets it react to this activity's
        // lifecycle events.
        lifecycle.addObserver(viewModel)
        binding.viewModel = viewModel
        // Reads isLogined, which is set further down in onCreate before the user can tap.
        // Logged-in users see their notices, others are sent to sign in.
        notificationClickListener = View.OnClickListener {
            if (viewModel.isLogined.value as Boolean) {
                startForResult.launch(
                    Intent(
                        this, NoticeActivity::class.java
                    )
                )
            } else {
                startForResult.launch(
                    Intent(
                        this,
                        MemberActivity::class.java
                    )
                )
            }
        }
        binding.iconNotification.setOnClickListener(notificationClickListener)

        setSupportActionBar(binding.toolbar)
        // For first time version
        val userDataPref = UserDataPrefrence(this)
        val pref = userDataPref.sharedPreferences
        // One-time reset: the first run with this flag unset clears stored mail, password and
        // login, then sets the flag so it never runs again for this install.
        if (!pref.getBoolean("IS_UPDATED_PHASE3", false)) {
            pref.edit { putString("mail", "") }
            pref.edit { putString("password", "") }
            pref.edit { putBoolean("is_login", false) }
            pref.edit { putBoolean("IS_UPDATED_PHASE3", true) }
        }
        // Seeds login state from preferences; the header observers below react to this value.
        viewModel.isLogined.value = pref.getBoolean("is_login", false)
        // The marketing SDK identity is only set for a logged-in member with a non-empty login id.
        if (pref.getBoolean("is_login", false) && userDataPref.loginId.isNotEmpty()) {
            SFMCSdk.requestSdk(MainActivityIdentityReadyListener(userDataPref))
        }

        // Rank, its colour and points are read from the stored member data now and on each login change.
        viewModel.isLogined.observe(this, MainActivityLiveDataObserver(0, this))
        // Tab selection, including selectedItemId being set from the deep link switch below, runs
        // through here. Returning true at the end marks the tapped item as selected for every id.
        binding.bottomNavigation.setOnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.navigation_home, R.id.navigation_favorite -> {
                    // Home and favorite first call removeOtherFragment, then navigate normally.
                    removeOtherFragment()
                    NavigationUI.onNavDestinationSelected(
                        item,
                        findNavController(R.id.nav_host_fragment)
                    )
                }

                R.id.navigation_search -> {
                    // A "search" deep link hands its query (keyword, filters, sort) to the search screen once.
                    startActivity(Intent(this, SearchActivity::class.java).setData(intent.data?.takeIf { it.host?.lowercase() == "search" }))
                    // Clearing intent.data makes the deep link a one-shot, so a later tap on
                    // search opens an empty search.
                    intent.data = null
                }

                R.id.navigation_other -> {
                    if (item.itemId == R.id.navigation_other) {
                        // The nav host's first child fragment is the one on screen; if it is
                        // already OtherFragment the tap calls remove() on it instead of
                        // navigating.
                        val other = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
                            .childFragmentManager.fragments.getOrNull(0)
                        if (other is OtherFragment) {
                            other.remove()
                        } else if (intent.data != null) {
                            // OtherFragment opens the screen a deep link (shop, blog, topics, styling, favorite) names.
                            findNavController(R.id.nav_host_fragment).navigate(
                                R.id.navigation_other,
                                bundleOf("key_deep_link_uri" to intent.data.toString())
                            )
                            // Consumed once, like the search link, so later taps open the plain
                            // other screen.
                            intent.data = null
                        } else {
                            NavigationUI.onNavDestinationSelected(
                                item,
                                findNavController(R.id.nav_host_fragment)
                            )
                        }
                    }
                }

                R.id.navigation_mypage -> {

                    if (item.itemId == R.id.navigation_mypage) {
                        // Setting the flag hands navigation to the isStartMemberActivity observer
                        // below, which clears it and selects the my-page destination.
                        viewModel.isStartMemberActivity.value = true

                        if (viewModel.isShownHomeScreen.value == true) {
                            viewModel.isStartMemberActivity.value = true
                        } else {
                            supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
                            NavigationUI.onNavDestinationSelected(
                                item,
                                findNavController(R.id.nav_host_fragment)
                            )
                        }
                    }
                }

                else -> Unit
            }
            true
        }
        // The my-page tab asks for the member screen: the graph's my-page destination (MemberActivity is the login flow).
        viewModel.isStartMemberActivity.observe(this) {
            if (it == true) {
                viewModel.isStartMemberActivity.value = false
                NavigationUI.onNavDestinationSelected(binding.bottomNavigation.menu.findItem(R.id.navigation_mypage), findNavController(R.id.nav_host_fragment))
            }
        }
        // Header styling follows login: members get the normal bell and the rank mask, guests get
        // the white bell and no rank mask.
        viewModel.isLogined.observe(this) { isLoggedIn ->
            if (isLoggedIn) {
                binding.iconNotification.setImageResource(R.drawable.ic_notifications)
                binding.headerText.text = null
                binding.iconLogo.visibility = View.VISIBLE
                binding.root.findViewById<View>(R.id.header_rank_mask).visibility = View.VISIBLE
            } else {
                binding.iconLogo.visibility = View.VISIBLE
                binding.headerText.visibility = View.GONE
                binding.iconNotification.setImageResource(R.drawable.ic_notification_white)
                binding.root.findViewById<View>(R.id.header_rank_mask).visibility = View.GONE
            }
        }
        homeViewModel.onClickHeader.observe(this) {
            when (it) {
                is HomeHeaderClick.StoreSearch -> {
                    startActivity(Intent(this, SearchActivity::class.java))
                }
            }
        }
        homeViewModel.onClickTopic.observe(this) {
            when(it) {
                is HomeTopicsClick.Tab -> {
                    Log.d("DEBUG", "onClickTopic: $it")
                }
                is HomeTopicsClick.Cmn -> {
                    // The tapped topic model travels to FakessCommentActivity as the "topic"
                    // extra.
                    val intent = Intent(this, FakessCommentActivity::class.java).apply {
                        putExtra("topic" , it.model)
                    }
                    startActivity(intent)
                }
                is HomeTopicsClick.Movie -> {

                }
                is HomeTopicsClick.Blog -> {

                }
                is HomeTopicsClick.News -> {
                    // News topics open their URL in an outside viewer through ACTION_VIEW.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it.url)))
                }
                is HomeTopicsClick.Topics -> {
                    findNavController(R.id.nav_host_fragment).navigate(R.id.action_home_to_topics_tab_fragment)
                }
            }
        }
        // Product taps are handled by MainActivityProductObserver, which receives this activity.
        homeViewModel.onClickProduct.observe(this, MainActivityProductObserver(this))

        // Opens the banner's link (its url is the banner image) in the topic web view.
        homeViewModel.onClickBanner.observe(this, MainActivityObserver(0, this))
        // Sign in anonymously when there is no current user
        val mAuth = FirebaseAuth.getInstance()
        // Anonymous sign-in is only started when FirebaseAuth has no current user; an exception
        // thrown when starting it is printed and onCreate continues.
        if (mAuth.currentUser == null) {
            try {
                mAuth.signInAnonymously().addOnCompleteListener(TaskCompleteListener())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Created here, before onResume, because onResumeLaunch reads mPushManager with !!.
        mPushManager = PushMessageManager(this@MainActivity)
        mPushManager!!.mSetting.mPref.contains("registrationId")

        // Launch deep link dispatch by lower-cased host. Most hosts just select a bottom tab,
        // which runs the tab listener above; that listener reads and clears intent.data for search
        // and other. Hosts not listed, and "home", change nothing.
        if (getIntent().data != null) {
            val uri = this.intent.data
            when (uri!!.host!!.lowercase()) {
                "home" -> {
                }

                "search" -> {
                    binding.bottomNavigation.selectedItemId = R.id.navigation_search
                }

                "favorite" -> {
                    // favorite, other, styling, shop, topics and blog all land on the other tab,
                    // where OtherFragment gets the link through key_deep_link_uri.
                    binding.bottomNavigation.selectedItemId = R.id.navigation_other
                }

                "other" -> {
                    binding.bottomNavigation.selectedItemId = R.id.navigation_other
                }

                "mypage" -> {
                    binding.bottomNavigation.selectedItemId = R.id.navigation_mypage
                }

                "registration" -> {
                    // registration, login and mypage all select the my-page tab.
                    binding.bottomNavigation.selectedItemId = R.id.navigation_mypage
                }

                "login" -> {
                    binding.bottomNavigation.selectedItemId = R.id.navigation_mypage
                }

                "styling" -> {
                    binding.bottomNavigation.selectedItemId = R.id.navigation_other
                }

                "shop" -> {
                    binding.bottomNavigation.selectedItemId = R.id.navigation_other
                }

                "itemdetail" -> {
                    // itemdetail needs a non-empty id query parameter; without one nothing
                    // happens.
                    val id = uri.getQueryParameter("id")
                    if (id != null && id.isNotEmpty()) {

                        val acApiRepository = ACDataModule.createAcApiRepository(application)
                        // Fetches a token first when the repository reports none, since the header
                        // below is built from mOAuth.
                        if (!acApiRepository.hasAccessToken()) {
                            acApiRepository.getAccessTokenByOAuthIfCanNotUseIt()
                        }
                        val status = acApiRepository.mOAuth!!.get()
                        // Authorization value is the token type and token joined by one space,
                        // e.g. type "Bearer" with token "abc" gives "Bearer abc".
                        val currentAccessTokenOAuth = status!!.token_type + " " + status.access_token
                        val call =
                            acApiRepository.acApiService.getProductDetailWithNumber(
                                currentAccessTokenOAuth,
                                id,
                                "production",
                                "product%2Cpowertypeinstance%2Ccontent%2Clike%2Cindexsummary"
                            )
                        call.enqueue(object : Callback<ProductDetailWithNumberResponse> {
                            override fun onResponse(
                                call: Call<ProductDetailWithNumberResponse>,
                                response: Response<ProductDetailWithNumberResponse>
                            ) {
                                // Returns silently on an error response, a missing body or an
                                // empty data list; only the first product is opened.
                                val product = response.body()?.data?.getOrNull(0) ?: return
                                val intent =
                                    Intent(this@MainActivity, ProductDetailActivity::class.java)
                                intent.putExtra("product", product)
                                startActivity(intent)
                            }

                            override fun onFailure(
                                call: Call<ProductDetailWithNumberResponse>,
                                t: Throwable
                            ) {
                                // A failed request is only logged; the user stays on the main
                                // screen.
                                Log.d("", "call_fail = $t")
                            }
                        })
                    }
                }

                "notice" -> {
                    // Runs the bell's current click listener, so the same login check decides
                    // between notices and member sign-in.
                    binding.iconNotification.callOnClick()
                }

                "topics", "blog" -> {
                    binding.bottomNavigation.selectedItemId = R.id.navigation_other
                }

                "feature" -> {
                    // A non-empty url parameter opens outside the app through ACTION_VIEW; an
                    // empty or missing one does nothing.
                    val featuredUrl = uri.getQueryParameter("url")
                    if (featuredUrl != null && featuredUrl.isNotEmpty()) {

                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(featuredUrl)))
                    }
                }

                "news" -> {
                    val url = uri.getQueryParameter("url")
                    // Check order: a site URL goes to the shell, any other URL goes outside, and
                    // only with no url does shortid come into play.
                    if (url != null && url.isNotEmpty() && !url.lowercase(Locale.ROOT).startsWith(BuildConfig.SITE_BASE_URL)) {
                        // Only the store's site opens in the shell; another page opens outside, as a feature link does.
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    } else if (url != null && url.isNotEmpty()) {
                        val fragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
                        val current = fragment!!.childFragmentManager.fragments.getOrNull(0)
                        // When the site shell is already on screen, its web view loads the URL in
                        // place rather than stacking a new shell.
                        if (current is WebViewFragment) {
                            val webView: WebView = (current.binding.freakWebView.webView!!)
                            webView.loadUrl(url)
                        } else {
                            // The site shell is not shown: open it on the URL.
                            findNavController(R.id.nav_host_fragment).navigate(R.id.navigation_store, bundleOf("url" to url))
                        }
                    } else {
                        // With no url, a non-empty shortid makes
                        // GetNewsListForPushWithShortIdCallback look up the news item in the
                        // fetched list.
                        val shortId = uri.getQueryParameter("shortid")
                        if (shortId != null && shortId.isNotEmpty()) {
                            val acApiRepository = ACDataModule.createAcApiRepository(application)
                            val call = acApiRepository.getNewsList()
                            call.enqueue(
                                GetNewsListForPushWithShortIdCallback(
                                    shortId,
                                    this,
                                    this
                                )
                            )
                        }
                    }
                }
            }
        }

        // Once the background-location dialog has been answered (flag set), fine location is asked
        // for at start as well, under the same pending-request guard.
        if (FreaksApp.application.getSharedPreferences(
                "setting_pref", MODE_PRIVATE
            ).getBoolean("is_not_show_background_location", false)
        ) {
            if (ContextCompat.checkSelfPermission(
                    this, Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED && !isRequestPermissionGPSFront
            ) {
                isRequestPermissionGPSFront = true
                // Request access to the Fine Location permission
                ActivityCompat.requestPermissions(
                    this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    REQUEST_LOCATION_PERMISSION
                )
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        this.menuInflater.inflate(R.menu.main_menu, menu)
        this.menu = menu
        // The news-list item starts hidden; only code that turns it visible again makes
        // onOptionsItemSelected reachable for it.
        menu.findItem(R.id.navigation_news_list).isVisible = false
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == R.id.navigation_news_list) {
            // The news action navigates and still falls through to the default handling.
            findNavController(R.id.nav_host_fragment).navigate(R.id.action_home_to_news)
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        // Foreground reply: clears its pending flag and moves on to ask for background location if
        // that is missing and not already pending.
        if (requestCode == REQUEST_LOCATION_PERMISSION) {
            isRequestPermissionGPSFront = false
            Log.d(
                "",
                "permissionResult = " + ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION
                )
            )
            if (ContextCompat.checkSelfPermission(
                    this, Manifest.permission.ACCESS_BACKGROUND_LOCATION
                ) != PackageManager.PERMISSION_GRANTED && !isRequestPermissionGPSBackground
            ) {
                isRequestPermissionGPSBackground = true
                // Request access to the Background Location permission
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION),
                    REQUEST_LOCATION_BACKGROUND_PERMISSION
                )
            }
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        } else if (requestCode == REQUEST_LOCATION_BACKGROUND_PERMISSION) {
            // Background reply ends the chain; the marketing SDK listener then runs whatever the
            // grant result.
            isRequestPermissionGPSBackground = false

            SFMCSdk.requestSdk(MainActivitySfmcReadyListener(this))
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    var mPushManager: PushMessageManager? = null
     var mAlertMes: String? = null
     var mDialogOpenFlag = false
     var versionUpCustomDialog: CustomDialog? = null
     var mResource_id: String? = null
    var socialLoginWebViewFragment : WebViewFragment? = null
    override fun onResume() {
        super.onResume()
        // Push, update and permission checks rerun on every resume, not just on launch.
        onResumeLaunch()
    }

    /* 再開時の処理 (背景位置情報ダイアログのOKからも再実行される) */
    fun onResumeLaunch() {
        Uri.parse("https://yahoo.co.jp?aaa=日本語").getQueryParameters("aaa")
        Uri.parse("https://yahoo.co.jp?aaa=%E6%97%A5%E6%9C%AC%E8%AA%9E").getQueryParameters("aaa")
        val intent = intent

        // Reset each resume; only an intent started from a push can turn the alert dialog on.
        mDialogOpenFlag = false
        if (intent.getBooleanExtra(
                "extras_is_kicked_from_push", false
            )
        ) {
            intent.getStringExtra("extras_push_id")
            mDialogOpenFlag = intent.getBooleanExtra("extras_push_alert_dialog_open", false)
        }
        // Push messages are stored as JSON under keys "0", "1", … with "max_number" as the top
        // key, capped here at 100. Example: max_number 3 with keys "2" and "3": count is 2, the
        // first loop takes "2" and removes it; the next resume finds nothing below 3, reads "3"
        // and removes it together with max_number.
        run {
            val mPushManager = mPushManager
            val mPref = mPushManager!!.mPref
            var count = 0
            var maxNumber = mPref.getInt("max_number", 0)
            if (maxNumber > 100) {
                maxNumber = 100
            }
            // The count loop is inclusive of maxNumber, so the top key is counted even though the
            // take loop below stops before it.
            for (i in 0..maxNumber) {
                if (mPref.contains("$i")) {
                    count++
                }
            }
            if (count > 0) {
                // Take the first stored message and remove it from the store
                var lastNumber = mPref.getInt("max_number", 0)
                if (lastNumber > 100) {
                    lastNumber = 100
                }
                var json: String? = null
                var found = false
                for (i in 0 until lastNumber) {
                    val key = "$i"
                    if (mPref.contains(key)) {
                        // Reading and removing under one lock on the preferences object keeps the
                        // same message from being taken twice; commit writes before the lock is
                        // released.
                        synchronized(mPref) {
                            json = mPref.getString(key, "")
                            mPref.edit().remove(key).commit()
                        }
                        found = true
                        break
                    }
                }
                if (!found) {
                    val key = "$lastNumber"
                    synchronized(mPref) {
                        json = mPref.getString(key, "")
                        // An empty top entry only clears max_number; a non-empty one is removed
                        // along with max_number, emptying the store.
                        if ("" == json) {
                            mPref.edit().remove("max_number").commit()
                            json = null
                        } else {
                            mPref.edit().remove(key).remove("max_number").commit()
                        }
                    }
                }
                val model = JSON.decode(
                    json, PushMessageModel::class.java
                )
                mResource_id = model.resource_id
                // Stays empty unless the message carries a non-empty alert.
                mAlertMes = ""
                if (model.alert != null) {
                    if (("" != model.alert) && 0 < model.alert.length) {
                        mAlertMes = model.alert
                    }
                }
                if (mResource_id != null && "" != mResource_id && 0 < mResource_id!!.length) {
                    // Matches two dash-ended segments, digits, a dash, an optional word and dot,
                    // lowercase letters and a dash. Example: "x-y-42-news-z" matches
                    // "x-y-42-news-", which lacks the suffix checked below, so no dialog.
                    val pattern = "(?:[^-]+-){2}\\d+-(?:[\\w\\d]+\\.)?([a-z]+)-"
                    val regexp = Pattern.compile(pattern)
                    val matcher = regexp.matcher(mResource_id!!)
                    if (!matcher.find()) {
                        // With no match, the message has already been removed from the store but
                        // no dialog is shown.
                        return@run
                    }
                    val ch_cd = matcher.group()
                    if (((ch_cd != "") && ch_cd.isNotEmpty()) && ch_cd.endsWith("-apparelcloud.news-") && mDialogOpenFlag) {
                        showPushAlertDialog()
                    }
                } else {
                    // A message without a resource id shows its alert when the text is non-empty
                    // and the push asked for a dialog.
                    if (((model.alert != null) && (model.alert != "") && model.alert.isNotEmpty()) && mDialogOpenFlag) {
                        showPushAlertDialog()
                    }
                }
            }
        }
        // Any version-up dialog from an earlier check is dismissed before needToUpdate runs again.
        if (versionUpCustomDialog != null) {
            versionUpCustomDialog?.dismiss()
            versionUpCustomDialog = null
        }
        // Runs on the IO dispatcher in GlobalScope, outside this activity's mainScope.
        GlobalScope.launch (Dispatchers.IO) {
            // code to call suspending method
            needToUpdate(this@MainActivity, this@MainActivity)
        }

        val appSettingManager = AppSettingManager(FreaksApp.application)
        // Until the user answers the background-location dialog, it is shown on every resume and
        // the rest of the chain waits for DialogConfirmListener; after that, resume goes straight
        // to the notification check.
        if (!appSettingManager.mPref.getBoolean(
                "is_not_show_background_location",
                false
            )
        ) {
            showDialog(
                this.resources.getString(R.string.gps_background_title),
                this.resources.getString(R.string.gps_background_messsage),
                this.resources.getString(R.string.confirm),
                DialogConfirmListener(
                    appSettingManager, this
                )
            )
        } else {
            checkNotificationPermission()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.nav_host_fragment)
        val destinationId = navController.currentDestination!!.id

        // Up finishes the activity on these destinations and pops the back stack elsewhere.
        if (destinationId == R.id.nav_host_fragment
            || destinationId == R.id.navigation_mypage
            || destinationId == R.id.navigation_search
        ) {
            finish()
        } else {
            navController.popBackStack()
        }
        return super.onSupportNavigateUp()
    }

    /**
     * Acts only when the fragment in the nav host container is itself an OtherFragment.
     */
    fun removeOtherFragment() {
        val fragment = this.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
        if (fragment is OtherFragment) {
            fragment.remove()
        }
    }

    /**
     * Fixed to home and never reassigned, so setImagedHeaderNotification applies the home header
     * layout.
     */
    private val lastSelectedTab = R.id.navigation_home

    fun setImagedHeaderNotification() {
        this.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
        if (lastSelectedTab == R.id.navigation_home) {
            invalidateOptionsMenu()
            binding.iconLogo.visibility = View.VISIBLE
            binding.back.visibility = View.GONE
            // isShownHomeScreen must already hold a value here; the bell shows only while the home
            // screen is up, and the badge shows either way.
            if (viewModel.isShownHomeScreen.value!!) {
                binding.iconNotification.visibility = View.VISIBLE
            } else {
                binding.iconNotification.visibility = View.GONE
            }
            binding.notificationBadge.visibility = View.VISIBLE
            binding.back.visibility = View.GONE
            binding.headerText.visibility = View.GONE
        } else if (lastSelectedTab == R.id.navigation_search) {
            invalidateOptionsMenu()
            binding.back.visibility = View.GONE
            binding.iconLogo.visibility = View.VISIBLE
            binding.iconNotification.visibility = View.GONE
            binding.notificationBadge.visibility = View.GONE
            binding.back.visibility = View.GONE
            binding.headerText.visibility = View.GONE
        }
    }

    /**
     * Shows the alert text saved by onResumeLaunch, tagged with CustomDialog's simple class name
     * in the fragment manager.
     */
    fun showPushAlertDialog() {
        val dialog = CustomDialog()
        dialog.mResId = R.layout.dialog_alert_push
        dialog.mTitle = getString(R.string.member_login_alert_message20)
        dialog.mMessage = mAlertMes
        dialog.mListener = DialogDismissListener()
        dialog.show(supportFragmentManager, CustomDialog::class.java.simpleName)
    }

    /**
     * Analytics event name for bottom-bar taps; the values below are the Japanese tab labels sent
     * as its parameter: home, search, favorite, cart and my page.
     */
    val GA_BOTTOM_NAVI_EVENT = "click_app_menubar"
    val GA_BOTTOM_NAVI_PARAMETER_HOME = "ホーム"
    val GA_BOTTOM_NAVI_PARAMETER_SEARCH = "検索"
    val GA_BOTTOM_NAVI_PARAMETER_FAVORITE = "お気に入り"
    val GA_BOTTOM_NAVI_PARAMETER_CART = "カート"
    val GA_BOTTOM_NAVI_PARAMETER_MY_PAGE = "マイページ"
}
