package app.callbacks;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Tab set-up for a TabLayoutMediator, chosen by kind. Kind 16 is the video slideshow's page
 * indicator: its tabs are dots styled by the layout and get no text.
 */
public final class TabConfig implements TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;

    public TabConfig(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
    }
}
