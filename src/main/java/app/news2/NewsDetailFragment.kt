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
import androidx.navigation.fragment.findNavController
import app.extensions.setEventDate
import app.extensions.setupCollapsingToolbar
import app.extensions.setupToolbar
import app.mapper.asUiModel
import app.mapper.toNewsUIModel
import app.permission.requestNotificationPermission
import app.ui.dialog.autoCleared
import fr.drameza.memberapp.MainActivity
import fr.drameza.memberapp.MainSharedViewModel
import fr.drameza.memberapp.databinding.FragmentNewsDetailBinding
import fr.drameza.memberapp.features.main.home.homepage.HomeFragmentDirections
import fr.drameza.memberapp.features.main.home.homepage.HomeSharedViewModel
import fr.drameza.memberapp.features.main.home.news.NewsDetailViewModel
import fr.metabolik.memberapp.R
import kotlinx.coroutines.launch
import models.domain.home.News
import models.domain.user.Club
import notification.permission.PermissionType
import timber.log.Timber

class NewsDetailFragment : BaseFragment<Any>() {

    private val mainSharedViewModel: MainSharedViewModel by activityViewModels()
    private val homeSharedViewModel: HomeSharedViewModel by activityViewModels()
    private val newsDetailViewModel: NewsDetailViewModel by viewModels()
    private var binding: FragmentNewsDetailBinding by autoCleared()
    private lateinit var news: News

    /**
     * Registered as a property initializer because registerForActivityResult must run before the
     * fragment is created. The permission result is ignored.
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
            // API 33 has the typed getSerializable. Older levels cast the result, and a value of
            // another type becomes null.
            val argumentNews = if (Build.VERSION.SDK_INT >= 33) {
                it.getSerializable("KEY_NEWS", News::class.java)
            } else {
                it.getSerializable("KEY_NEWS") as? News
            }
            // KEY_NEWS must hold a News. Otherwise news stays unset and the first read of it below
            // throws.
            argumentNews?.run {
                news = this
            }
        }

        setupToolbar(binding.toolbar)
        applyToolbarInsets(binding.toolbar, binding.root)
        setupCollapsingToolbar(
            appBar = binding.appBarLayout,
            collapsingToolbar = binding.collapsingToolbarLayout,
            toolbar = binding.toolbar,
            titleText = news.title,
            listener = { phoneState ->
                binding.collapsingToolbarLayout.title = if (phoneState == AppBarStateListener.State.EXPANDED) null else news.title
            }
        )
        binding.apply {
            toolbar.title = news.title
            newsDetailTitle.text = news.title
            tvContent.text = news.content
            val isFavorite = this@NewsDetailFragment.news.isLiked
            cbLike.isChecked = isFavorite
            publishedDateContainer.isVisible = news.publishedAt != null

            // Published and event date texts come from the news UI model
            val newsUI = news.toNewsUIModel()
            tvPublishedOn.text = newsUI.getPublishedDateText(requireContext())
            tvEventDate.setEventDate(newsUI.getEventDateText(requireContext(), true))

            newsDetailHeader.setImage(news.coverImage)
            val relatedContentTitle = getString(R.string.related_content)
            tvRelatedContentTitle.text = relatedContentTitle
            // Default news cannot be liked, so both like controls are hidden.
            if (news.defaultNews) {
                btnFavorite.isVisible = false
                cbLike.isVisible = false
            }
            news.linkedClubId?.let { clubId ->
                val club: Club? = mainSharedViewModel.findClubById(clubId.toInt())
                club?.let { it1 ->
                    clubCard.setupClubInfo(it1.asUiModel())
                    clubCard.isVisible = true
                    clubCard.setOnClickListener {
                        val action = HomeFragmentDirections.actionHomeToClubDetailFragment(
                            clubUIModel = it1.asUiModel(),
                            goToAmenities = false,
                            scrollTo = null
                        )
                        findNavController().navigate(action)
                    }
                }
            }
            btnTraining.isVisible = !news.linkedUrl.isNullOrBlank()
            btnTraining.text = news.linkedUrlTitle
            btnFavorite.bind(
                news.totalLike, news.isLiked
            ) { isSelected,
                animateChange ->
                if (animateChange)
                    // Only animated changes are written back to news, and always as liked.
                    this@NewsDetailFragment.news.updateLike(true)
            }
            cbLike.setOnCheckedChangeListener { _, isChecked ->
                if (!isChecked)
                    btnFavorite.updateLike(false)
            }

            // The related-content header shows only when the news has at least one link: URL,
            // club, coach or video.
            if (news.linkedUrl.isNullOrBlank() && news.linkedClubId == null && news.linkedCoachId == null && news.linkedVideoId == null) {
                tvRelatedContentTitle.isVisible = false
                divider.isVisible = false
            } else {
                tvRelatedContentTitle.isVisible = true
            }
        }

        binding.btnTraining.setOnClickListener {
            // Handle deeplink
            news.linkedUrl?.let {
                // startActivity throws when nothing can handle the intent. The error is only
                // logged and the click does nothing.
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
                            // Clears any activities above an existing MainActivity so the deeplink
                            // is handled there.
                            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        }
                        startActivity(intent)
                        // Ends the hosting activity so Back does not return to this article.
                        activity?.finish()
                    }
                } catch (e: Exception) {
                    // Fallback in case of an error
                    Timber.e("Could not open link")
                }
            }
        }

        lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on return.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Any emission, whatever its value, hides the loader.
                newsDetailViewModel.newsStateWrapper.collect {
                    hideLoading()
                }
            }
        }
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                newsDetailViewModel.articleStateWrapper.collect { article ->
                    binding.coachCard.setupCoachInfo(article)
                }
            }
        }
        news.linkedCoachId?.let {
            newsDetailViewModel.getArticleById(articleId = it.toInt())
        }

        news.linkedVideoId?.let {
            newsDetailViewModel.getVideoById(videoId = it.toInt())
        }
        // With no coach or video to load, nothing would emit, so the loader is hidden here.
        if (news.linkedCoachId == null && news.linkedVideoId == null)
            hideLoading()

        requireActivity().requestNotificationPermission(resultLauncher, PermissionType.NEWS, mainSharedViewModel.rejectedNotificationDate)
    }

    private fun hideLoading() {
        binding.viewLoading.animationLoader.visibility = View.GONE
    }
}
