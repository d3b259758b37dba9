/*
 * Shows one news item passed in the fragment arguments and wires its linked club, link button,
 * like controls and linked article or video. Setup runs in onViewCreated in a fixed order: it
 * reads the arguments, fills the views, attaches click handlers, starts collecting the two view
 * model flows and only then asks the view model to load. When neither a coach nor a video id is
 * present, nothing loads and the loading view is hidden at once.
 */
package app.news2

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import android.widget.CheckBox
import app.event.DetailClubClicked
import app.event.UiEvent
import extensions.setTextOrHide
import helpers.toClubInfo
import homepage.LikeToggleListener
import mappers.toNewsUiModel
import app.ui.dialog.autoCleared
import fr.drameza.memberapp.MainActivity
import fr.drameza.memberapp.MainSharedViewModel
import ui.binding.ClubDetailBinding as FragmentNewsDetailBinding
import fr.drameza.memberapp.features.main.home.homepage.HomeSharedViewModel
import fr.drameza.memberapp.features.main.home.news.NewsDetailViewModel
import fr.metabolik.memberapp.R
import kotlinx.coroutines.launch
import models.domain.home.News
import models.domain.user.Club
import notification.permission.NotificationState
import permissions.requestNotificationPermission
import timber.log.Timber

class NewsDetailFragment : HiltActivityBase<UiEvent>() {

    val mainSharedViewModel: MainSharedViewModel by activityViewModels()
    val homeSharedViewModel: HomeSharedViewModel by activityViewModels()
    private val newsDetailViewModel: NewsDetailViewModel by viewModels()
    var binding: FragmentNewsDetailBinding by autoCleared()
    /**
     * Assigned only when the arguments hold a News under "KEY_NEWS"; onViewCreated reads it
     * without a check afterwards, so that argument is a precondition.
     */
    lateinit var news: News

    /**
     * Registered as a property initializer so it exists before the fragment is created, as the
     * Activity Result API requires; the empty callback means the permission answer is not handled
     * here.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentNewsDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // On API 33 and above the type-checked overload is used; below it, the untyped call is
            // cast with as?, so a value of another type gives null and news stays unassigned.
            val argumentNews = if (Build.VERSION.SDK_INT >= 33) {
                it.getSerializable("KEY_NEWS", News::class.java)
            } else {
                it.getSerializable("KEY_NEWS") as? News
            }
            argumentNews?.run {
                news = this
            }
        }

        setupToolbar(binding.toolbar)
        applyToolbarInsets(binding.toolbar, binding.root)
        // The title shows in the toolbar only once the app bar has collapsed.
        setupAppBar(
            appBar = binding.appBar,
            collapsingToolbar = binding.collapsingToolbar,
            toolbar = binding.toolbar,
            heading = news.title
        )
        binding.apply {
            toolbar.title = news.title
            titleText.text = news.title
            subtitleText.text = news.content
            val isFavorite = this@NewsDetailFragment.news.isLiked
            checkBox.isChecked = isFavorite
            // The content block is shown only when publishedAt is set; a null date hides it.
            contentLayout.isVisible = news.publishedAt != null

            // Published and event date texts come from the news UI model
            val newsUI = toNewsUiModel(news)
            infoText.text = newsUI.getPublishedDateText(requireContext())
            tagBadge.setTextOrHide(newsUI.getEventDateText(requireContext(), true))

            pageHeader.setImage(news.coverImage)
            val relatedContentTitle = getString(R.string.related_content)
            summaryText.text = relatedContentTitle
            // For default news both like controls are hidden; otherwise they keep their layout
            // visibility.
            if (news.defaultNews) {
                favoriteButton.isVisible = false
                checkBox.isVisible = false
            }
            news.linkedClubId?.let { clubId ->
                val club: Club? = mainSharedViewModel.findClubById(clubId.toInt())
                club?.let { it1 ->
                    clubCover.setupClubInfo(it1.toClubInfo())
                    clubCover.isVisible = true
                    clubCover.setOnClickListener {
                        // The club detail (HomeEventHandler); its favourite toggle comes back as REQUEST_ACTION_CLUB.
                        emitEvent(DetailClubClicked(it1, false, false))
                        // The listener is registered on every click, tied to the view lifecycle,
                        // so it stops when the view is destroyed.
                        parentFragmentManager.setFragmentResultListener("REQUEST_ACTION_CLUB", viewLifecycleOwner, ClubFavoriteResultListener(this@NewsDetailFragment, it1))
                    }
                }
            }
            primaryButton.isVisible = !news.linkedUrl.isNullOrBlank()
            primaryButton.text = news.linkedUrlTitle
            // A like is sent through the shared view model, which updates news and the lists.
            favoriteButton.bind(news.totalLike, news.isLiked, LikeToggleListener(this, this@NewsDetailFragment, 1))
            // Only unchecking is mirrored onto the like button's inner CheckBox; checking the box
            // leaves that CheckBox unchanged.
            checkBox.setOnCheckedChangeListener { _, isChecked ->
                if (!isChecked)
                    (favoriteButton.binding.tvDescription as CheckBox).isChecked = false
            }

            // The section title and divider are hidden only when there is no URL, club, coach or
            // video link; the other branch shows the title but leaves the divider as it is.
            if (news.linkedUrl.isNullOrBlank() && news.linkedClubId == null && news.linkedCoachId == null && news.linkedVideoId == null) {
                summaryText.isVisible = false
                divider.isVisible = false
            } else {
                summaryText.isVisible = true
            }
        }

        binding.primaryButton.setOnClickListener {
            // Handle deeplink
            news.linkedUrl?.let {
                try {
                    // If the URL has a domain (HTTP/HTTPS), open in browser
                    if (URLUtil.isNetworkUrl(it)) {
                        val intent = Intent(Intent.ACTION_VIEW, it.toUri())
                        startActivity(intent)
                    } else {
                        val dynamicUri = "exampleapp://$it".toUri()
                        // If it's an internal deeplink, navigate to MainActivity
                        val intent = Intent(requireActivity(), MainActivity::class.java).apply {
                            data = dynamicUri
                            // CLEAR_TOP brings an existing MainActivity to the front with the new
                            // data, and the current activity is then finished.
                            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        }
                        startActivity(intent)
                        activity?.finish()
                    }
                } catch (e: Exception) {
                    // Fallback in case of an error
                    Timber.e("Could not open link")
                }
            }
        }

        // Collection restarts each time the view reaches STARTED and pauses below it; a new
        // LinkedVideoObserver is created for every emitted state.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                newsDetailViewModel.newsStateWrapper.collect {
                    LinkedVideoObserver(this@NewsDetailFragment).emit(it)
                }
            }
        }
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                newsDetailViewModel.articleStateWrapper.collect(CoachCollector(this@NewsDetailFragment))
            }
        }
        // Loads are requested after both collectors are launched; the ids are narrowed to Int
        // first.
        news.linkedCoachId?.let {
            newsDetailViewModel.getArticleById(articleId = it.toInt())
        }

        news.linkedVideoId?.let {
            newsDetailViewModel.getVideoById(videoId = it.toInt())
        }
        if (news.linkedCoachId == null && news.linkedVideoId == null)
            hideLoading()

        // Asks for notification permission for the NEWS case, passing the stored rejection date
        // from the shared view model.
        requireActivity().requestNotificationPermission(resultLauncher, NotificationState.NEWS, mainSharedViewModel.getRejectedNotificationDate())

    }

    /**
     * Hides the header's content view; it is called when there is nothing to load.
     */
    fun hideLoading() {
        binding.profileHeader.contentView.visibility = View.GONE
    }
}
