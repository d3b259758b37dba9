/*
 * Renders one bookable session: its image, brand, seats left, booking button, title, club,
 * distance, start time and tags. bindSession sets every part from the card and the two booking
 * flags, so the same view can be bound again. Inactive sessions get a greyscale image, lose their
 * click and booking button and show a deactivated overlay. setListener only forwards the listener
 * to the booking button.
 */
package common_ui.business_components.booking

import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.core.view.isVisible

import app.model.InfoSessionCard

import cardbinding.CardSessionBinding

import com.google.android.material.card.MaterialCardView

import dates.AppEvent

import dimensions.DimensionUtils

import fr.metabolik.memberapp.R

import extensions.loadImage

import booking.BookingActionListener

class CardSession : MaterialCardView {

    val binding: CardSessionBinding

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = CardSessionBinding.inflate(LayoutInflater.from(context), this)
    }

    fun bindSession(card: InfoSessionCard, myReservationExists: Boolean, myWaitExists: Boolean, locked: Boolean) {
        // Seats left: 12 participants with 9 reservations gives 3. An overbooked session comes out
        // negative and is shown as full.
        val totalReservation = card.totalParticipant - card.reservationCount

        val imageUrl = card.imageUrl
        // With no URL the drawable is cleared, so an image from an earlier bind does not stay.
        if (imageUrl !=  null) {
            binding.imgBg.loadImage(imageUrl, null)
        } else {
            binding.imgBg.setImageDrawable(null)
        }
        binding.brandBadge.setBrandId(card.brandId)
        setSeatState(totalReservation)
        binding.bookingButton.setBookingState(totalReservation, myReservationExists,  myWaitExists)
        val isSessionActive = card.active
        // Inactive sessions show a greyscale image
        val filter = if (!isSessionActive) {
            val grayScaleMatrix = ColorMatrix()
            grayScaleMatrix.setSaturation(0f)
            ColorMatrixColorFilter(grayScaleMatrix)
        } else null
        binding.imgBg.colorFilter = filter
        isClickable = isSessionActive
        binding.viewSessionDesActivated.isVisible = !isSessionActive
        binding.bookingButton.isVisible = isSessionActive
        // Locked sessions hide the seat count even when active.
        binding.textPlaces.isVisible = isSessionActive && !locked

        binding.txtTitleSmallGroup.text = card.title
        binding.txtAddressClub.text = card.clubNameShort
        // A null distance hides its whole container. Otherwise the container is shown again, since
        // a prior bind may have hidden it.
        if (card.distance == null) {
            binding.sessionCardDistanceContainer.isVisible = false
        } else {
            binding.sessionCardDistanceContainer.isVisible = true
            binding.txtDistanceSession.text = DimensionUtils.formatDistance(context, card.distance)
        }
        val defaultTime = ""
        // With no start time the time label is left empty instead of formatted.
        val time = card.startAt?.let { AppEvent.formatTime(it, "H'h'mm") } ?: defaultTime
        val info = context.getString(R.string.session_info, card.duration.toString(), card.nameType)
        binding.tagInfo.binding.also {
            it.timeText.setText(time)
            it.titleText.text = info
        }
        binding.tagPrime.isVisible = card.isPrime
        binding.iconLocked.isVisible = locked
    }

    fun setListener(listener: BookingActionListener) {
        binding.bookingButton.setBookingListener(listener)
    }

    private fun setSeatState(leftCount: Int) {
        // The seat count chooses the string: 1 gives the singular, 2 or more give the plural, and
        // 0 or less gives the full label.
        val seats = if (leftCount > 0) {
            context.getString(
                if (leftCount > 1) R.string.available_seats else R.string.available_seat,
                leftCount.toString()
            )
        } else {
            context.getString(R.string.full)
        }
        binding.textPlaces.text = seats
    }

}
