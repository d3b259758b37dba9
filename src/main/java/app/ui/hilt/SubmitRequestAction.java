/*
 * No-argument callback for the session request form. Kind 0 gathers the form into a request: the
 * selected club's id, the checked day boxes and time slots (each joined as comma-separated codes),
 * the phone number and the session type. It then launches the send in the request view model's
 * coroutine scope. Any other kind dispatches ChooseSingleClubEvent with the current selection.
 * Kind 0 needs both the day and time bindings to be set; otherwise it throws before anything is
 * sent.
 */
package app.ui.hilt;

import app.event.ChooseSingleClubEvent;

import kotlin.jvm.functions.Function0;

import android.text.TextUtils;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import common_ui.business_components.common.checkable_components.SelectDay;

import kotlin.jvm.internal.Intrinsics;

import fr.drameza.memberapp.features.main.home.request.RequestViewModel;

import java.util.ArrayList;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import models.domain.user.Club;

import options.DayOfWeek;
import options.TimeOfDay;

import ui.binding.CoachFollowBinding;
import ui.binding.TimeslotSelectorBinding;

public final class SubmitRequestAction extends Lambda implements Function0 {
    /**
     * Fragment whose bindings, view models and dispatch this action reads and drives.
     */
    public final RequestSessionFragment owner;
    /**
     * 0 submits the request; every other value dispatches ChooseSingleClubEvent.
     */
    public final int kind;

    public final void submit() {
        switch (this.kind) {
            case 0:
                {
                    RequestSessionFragment.Companion companion = RequestSessionFragment.Companion;
                    // Read from the request view model, where ClubSelectAction stores the chosen
                    // club.
                    Club selectedClub = this.owner.getRequestViewModel().getSelectedClub();
                    // -1 marks a request with no chosen club; for example, a selected club with id
                    // 12 gives positionId 12.
                    int positionId = selectedClub != null ? selectedClub.getId() : -1;
                    // Codes are appended in the order the boxes are tested and are not sorted
                    // afterwards.
                    ArrayList days = new ArrayList<>();
                    // An unset selectDayBinding ends in the throwing else branch at the close of
                    // this nesting.
                    CoachFollowBinding dayBinding = this.owner.selectDayBinding;
                    if (dayBinding != null) {
                        // Each checked SelectDay appends one fixed code: btnCoachArrow 1,
                        // layoutCoachInfo 2, tvCoachToFollow 3, imgCover 4, rootView 5,
                        // citationLayout 6, tvCoachName 0.
                        if (((SelectDay) dayBinding.btnCoachArrow).checked) {
                            DayOfWeek dayBase = DayOfWeek.SUNDAY;
                            days.add(1);
                        }

                        // The field is read again and null-checked before each further box.
                        dayBinding = this.owner.selectDayBinding;
                        if (dayBinding != null) {
                            if (((SelectDay) dayBinding.layoutCoachInfo).checked) {
                                DayOfWeek dayBase = DayOfWeek.SUNDAY;
                                days.add(2);
                            }

                            dayBinding = this.owner.selectDayBinding;
                            if (dayBinding != null) {
                                if (((SelectDay) dayBinding.tvCoachToFollow).checked) {
                                    DayOfWeek dayBase = DayOfWeek.SUNDAY;
                                    days.add(3);
                                }

                                dayBinding = this.owner.selectDayBinding;
                                if (dayBinding != null) {
                                    if (((SelectDay) dayBinding.imgCover).checked) {
                                        DayOfWeek dayBase = DayOfWeek.SUNDAY;
                                        days.add(4);
                                    }

                                    dayBinding = this.owner.selectDayBinding;
                                    if (dayBinding != null) {
                                        if (((SelectDay) dayBinding.rootView).checked) {
                                            DayOfWeek dayBase = DayOfWeek.SUNDAY;
                                            days.add(5);
                                        }

                                        dayBinding = this.owner.selectDayBinding;
                                        if (dayBinding != null) {
                                            if (((SelectDay) dayBinding.citationLayout).checked) {
                                                DayOfWeek dayBase = DayOfWeek.SUNDAY;
                                                days.add(6);
                                            }

                                            dayBinding = this.owner.selectDayBinding;
                                            if (dayBinding != null) {
                                                // tvCoachName is tested last, so its code 0 comes
                                                // after the others: with btnCoachArrow and
                                                // tvCoachName checked, days holds [1, 0].
                                                if (((SelectDay) dayBinding.tvCoachName).checked) {
                                                    DayOfWeek dayBase = DayOfWeek.SUNDAY;
                                                    days.add(0);
                                                }

                                            } else {
                                                // Raises Kotlin's lateinit access error naming the
                                                // property; that call throws, so the throw that
                                                // follows is not reached.
                                                Intrinsics.throwUninitializedPropertyAccessException("selectDayBinding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("selectDayBinding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("selectDayBinding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("selectDayBinding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("selectDayBinding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("selectDayBinding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("selectDayBinding");
                        throw null;
                    }

                    final int defaultMask = 62;
                    // TextUtils.join puts commas between elements, so [1, 0] becomes "1,0", and no
                    // checked box gives a string with no codes.
                    String dayString = TextUtils.join(",", days);
                    ArrayList times = new ArrayList<>();
                    // The timeslot binding must be set as well; each of its four slots is reread
                    // and null-checked in the same way as the days.
                    TimeslotSelectorBinding timeBinding = this.owner.selectTimeBinding;
                    if (timeBinding != null) {
                        // Time slots map to fixed codes in test order: morning 0, noon 1,
                        // afternoon 2, evening 3.
                        if (timeBinding.morning.checked) {
                            TimeOfDay timeBase = TimeOfDay.MORNING;
                            times.add(0);
                        }

                        timeBinding = this.owner.selectTimeBinding;
                        if (timeBinding != null) {
                            if (timeBinding.noon.checked) {
                                TimeOfDay timeBase = TimeOfDay.MORNING;
                                times.add(1);
                            }

                            timeBinding = this.owner.selectTimeBinding;
                            if (timeBinding != null) {
                                if (timeBinding.afternoon.checked) {
                                    TimeOfDay timeBase = TimeOfDay.MORNING;
                                    times.add(2);
                                }

                                timeBinding = this.owner.selectTimeBinding;
                                if (timeBinding != null) {
                                    if (timeBinding.evening.checked) {
                                        TimeOfDay timeBase = TimeOfDay.MORNING;
                                        times.add(3);
                                    }

                                    // Joined the same way as the days: morning and evening checked
                                    // gives "0,3".
                                    String timeString = TextUtils.join(",", times);
                                    RequestViewModel model = this.owner.getRequestViewModel();
                                    // The session type and phone number are read here, before the
                                    // coroutine starts, and are captured by the lambda below.
                                    boolean isTxSession = this.owner.isTxSession();
                                    String phoneNumberData = this.owner.getBinding().phoneInput.getPhoneNumberData();
                                    // Fails with an exception naming "phone" when the number is
                                    // null, before any coroutine is launched.
                                    Intrinsics.checkNotNullParameter(phoneNumberData, "phone");
                                    // The send runs asynchronously in the request view model's
                                    // scope, so submit returns at once and the request's lifetime
                                    // follows that view model rather than this call.
                                    BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new SendRequestContinuation(model, phoneNumberData, isTxSession, positionId, dayString, timeString).send(continuation));
                                } else {
                                    // The same lateinit error, for the time-slot binding.
                                    Intrinsics.throwUninitializedPropertyAccessException("selectTimeBinding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("selectTimeBinding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("selectTimeBinding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("selectTimeBinding");
                        throw null;
                    }
                    break;
                }
            default:
                {
                    // Other kinds skip the form and pass the current selection, which may be null,
                    // to ChooseSingleClubEvent.
                    RequestSessionFragment.Companion companion = RequestSessionFragment.Companion;
                    Club selectedClub = this.owner.getRequestViewModel().getSelectedClub();
                    this.owner.dispatch(new ChooseSingleClubEvent(selectedClub));
                    break;
                }
        }
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                submit();
                return Unit.INSTANCE;
            default:
                submit();
                return Unit.INSTANCE;
        }
    }

    public SubmitRequestAction(RequestSessionFragment owner, int kind){
        // Arity 0 for the Kotlin Lambda base, matching Function0.
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

}
