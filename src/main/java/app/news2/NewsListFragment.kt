/*
 * Shows the news held by the activity-scoped home view model under a toolbar. onCreate asks that
 * view model to load news once. onViewCreated fills the list from the items already loaded and
 * then collects two of the view model's flows to keep it current. Both collectors run only while
 * the view is at least STARTED.
 */
package app.news2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import callbacks.CallbackDispatcher
import callbacks.ResourceObserver
import app.event.NewsSelected
import app.feed.ContentAdapter
import app.ui.dialog.autoCleared
import fr.drameza.memberapp.MainSharedViewModel
import ui.binding.ToolbarRecyclerBinding as FragmentNewsListBinding
import fr.drameza.memberapp.features.main.home.homepage.HomeSharedViewModel
import kotlinx.coroutines.launch

/**
 * Shows the home news list under a toolbar.
 */
class NewsListFragment : HiltAppCompatActivity<NewsSelected>() {
    lateinit var adapter: ContentAdapter
    /**
     * Set in onCreateView and read in onViewCreated, so onCreateView must run first.
     */
    private var binding: FragmentNewsListBinding by autoCleared()
    /**
     * activityViewModels gives the instance owned by the host activity, so other screens of that
     * activity share its state.
     */
    val mainSharedViewModel: MainSharedViewModel by activityViewModels()
    val homeViewModel: HomeSharedViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called here rather than in onViewCreated so that recreating the view alone does not
        // reload.
        homeViewModel.loadNews()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentNewsListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            setupToolbar(toolbar)
            // A new view's adapter starts with the news already loaded; the collectors below refresh it.
            // A like updates the list in place: the changed row's position comes back on requestStateWrapper.
            adapter = ContentAdapter(ArrayList<Any>(homeViewModel.loadedItems), CallbackDispatcher(this@NewsListFragment, 21)) { newsId: Int, liked: Boolean -> homeViewModel.refreshHomeContent(newsId, liked, true) }

            recyclerView.adapter = adapter
            // Each flow gets its own launch because collect suspends until cancelled, so a second
            // collect in the same block would never start; repeatOnLifecycle stops collecting
            // below STARTED and restarts it on return.
            lifecycleScope.launch {
                            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                                homeViewModel.requestState.collect(HomeStateObserver(this@NewsListFragment))
                }
            }
            lifecycleScope.launch {
                            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                                homeViewModel.requestStateWrapper.collect(ResourceObserver(this@NewsListFragment, 5))
                }
            }
        }
    }
}
