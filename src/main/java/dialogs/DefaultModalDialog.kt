/*
 * Shows the current user's in-app message from the activity-scoped shared view model as a modal,
 * filling the title, prime tag, intro, action texts and an item list. onCreateView inflates and
 * binds the layout, then onViewCreated fills it; if there is no message, the dialog dismisses
 * itself. Both buttons end in dismiss, which posts the notification-permission fragment result
 * through BaseModalDialog.
 */
package dialogs

import membership.adapters.ContentAdapter
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.ui.dialog.viewBinding
import common_ui.tables.setTextOrGone
import app.dialog.BottomSpacingDecoration
import dimensions.DimensionUtils
import fr.drameza.memberapp.MainSharedViewModel
import fr.drameza.memberapp.databinding.DefaultModalBinding
import fr.metabolik.memberapp.R
import utils.AppUtils

class DefaultModalDialog : BaseModalDialog()
{
    private var binding: DefaultModalBinding by viewBinding()

    private val viewModel: MainSharedViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View = inflater.inflate(R.layout.default_modal, container, false).also {
        binding = DefaultModalBinding.bind(it)
    }.let { binding.root }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null message means there is nothing to show, so the else branch dismisses at once
        // instead of filling the views.
        val user = viewModel.user.inAppMessage
        if (user != null) {
            binding.apply {

                user.title.apply {
                    tvTitle.text = this
                }

                tagPrime.visibility = if (user.isPrime) View.VISIBLE else View.GONE

                user.introContent.let {
                    tvIntroContent.setTextOrGone(it)
                }

                user.introList.let {
                    tvIntroList.setTextOrGone(it)
                }

                tvActionTitle.setTextOrGone(user.actionTitle)

                tvActionSubtitle.setTextOrGone(user.actionSubtitle)

                btnAction.text = user.actionButtonLabel
                // The action button is hidden when the link is blank, so its click handler only
                // runs with a non-blank link.
                btnAction.visibility = if (!user.actionLink.isBlank()) View.VISIBLE else View.GONE

                // Highlighting runs after the title text is set, and only for non-blank highlight
                // text.
                if (!user.titleHighlightText.isBlank()) {
                    AppUtils.highlight(tvTitle, user.titleHighlightText)
                }

                if (!user.actionTitleHighlightText.isBlank()) {
                    AppUtils.highlight(tvActionTitle, user.actionTitleHighlightText)
                }

                // The spacing_base dimension is converted to pixels and used as the bottom spacing
                // for each list item.
                DimensionUtils.dimenToPx(requireContext(), R.dimen.spacing_base)
                    .let { BottomSpacingDecoration(it) }
                    .let(rcvItems::addItemDecoration)

                rcvItems.adapter = ContentAdapter(3, user.items)

                // Opens the link with an ACTION_VIEW intent, then dismisses, which also posts the
                // fragment result.
                btnAction.setOnClickListener {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(user.actionLink)))
                    dismiss()
                }

                btnClose.setOnClickListener {
                    dismiss()
                }
            }
        } else
            dismiss()
    }
}
