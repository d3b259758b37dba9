/*
 * Click listener for RegisterPlanFragment. Variant 0 builds the subscription link and emits it as
 * SubscriptionUrlClicked, and any other variant emits RetryClicked.
 */
package app.account.ui;

import android.util.Base64;
import android.view.View;

import app.event.RetryClicked;
import app.event.SubscriptionUrlClicked;

import models.domain.user.Club;

public final class SubscribeClickListener implements View.OnClickListener {
    public final int variant;
    public final RegisterPlanFragment fragment;

    public SubscribeClickListener(RegisterPlanFragment fragment, int index) {
        this.variant = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int variant = this.variant;
        switch (variant) {
            case 0:
                {
                    // A club id is looked for in two places; if neither gives one, clubId stays
                    // null and the plain subscription address is used.
                    Integer clubId = null;
                    if (!this.fragment.getSharedViewModel().getUser()
                            .getEvmeTix().isEmpty()) {
                        clubId = this.fragment.getSharedViewModel().getUser()
                                .getEvmeTix().get(0).getId();
                    }
                    // The profile's club takes precedence over the first favourite club
                    Club club = this.fragment.getSharedViewModel().getUser()
                            .getSamUser().getProfile().getClub();
                    if (club != null) {
                        clubId = club.getId();
                    }
                    // The club id is passed Base64-encoded
                    String url = (clubId != null && clubId > 0)
                            ? "https://subscribe.gymclub.example/redirect_to_step_2_with_club/" +
                            Base64.encodeToString(clubId.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8), Base64.NO_WRAP)
                            : "https://subscribe.gymclub.example";
                    // Only a positive id gets the club path. For id 42 the text "42" is
                    // Base64-encoded to "NDI=" with no trailing line break, while a null, 0 or
                    // negative id falls back to the bare address. The utm query is appended in
                    // both cases.
                    String suffix = url + "?utm_source=register_app";
                    this.fragment.emitEvent(new SubscriptionUrlClicked(suffix));
                    return;
                }
            default:
                {
                    // Every variant other than 0 takes this branch.
                    this.fragment.emitEvent(RetryClicked.INSTANCE);
                    return;
                }
        }
    }
}
