/*
 * Fills the suspension form from the shared user's current suspension so that an existing request
 * can be edited. It changes the toolbar title, hides the title view, relabels the main button as
 * an update with a check icon, and prefills dates, reason and file names. It also seeds
 * attachments and reasonId so that a later update starts from the stored values.
 */
package app.account2

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import dates.AppEvent
import fr.drameza.memberapp.MainSharedViewModel
import fr.metabolik.memberapp.R

class SuspensionSummaryFragment : HiltFragment() {
    private val sharedViewModel by activityViewModels<MainSharedViewModel>()


    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        // Titre principal
        binding.toolbar.title = getString(R.string.edit_request)
        binding.suspensionTitle.visibility = View.GONE
        binding.suspensionSubtitle.setText(R.string.suspension_pending_description)

        // Bouton principal
        val updateText = getString(R.string.update)
        binding.proofTypeButton.apply {
            text = updateText
            icon = ContextCompat.getDrawable(context, R.drawable.icon_check)
        }

        // With no suspension, every field below gets null or an empty string.
        val user = sharedViewModel.user

        // Dates formatées (nullable → vide sinon)
        val startDate = user.suspension?.startDate?.let { date ->
            AppEvent.formatDate(date, "dd/MM/yyyy")
        }
        val endDate = user.suspension?.endDate?.let { date ->
            AppEvent.formatDate(date, "dd/MM/yyyy")
        }

        // Form fields
        binding.startDateInput.setText(startDate)
        binding.endDateInput.setText(endDate)
        binding.reasonInput.setText(user.suspension?.requestReason?.label)

        // Liste des fichiers
        var listOfFiles = ""
        user.suspension?.documents?.forEach {
            // For files named a.pdf and b.jpg the string builds to "a.pdf","b.jpg", with a
            // trailing comma. A null document or name is written as "null" by the string template.
            listOfFiles += "\"${it?.originalFilename}\","
        }

        // With no documents the string is empty, and dropLast(1) leaves it empty.
        val trimmed = listOfFiles.dropLast(1) // enlève la dernière virgule
        binding.fileInput.setText(trimmed)

        // Initialisation des données internes
        user.suspension?.documents?.let { attachments = it }
        // When there is no reason, reasonId keeps its previous value.
        user.suspension?.requestReason?.let { reasonId = it.id }
    }

}
