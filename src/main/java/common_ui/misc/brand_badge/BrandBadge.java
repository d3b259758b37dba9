/*
 * Shows a brand logo for a brand id: setBrandId stores the id, hides the view for null and
 * otherwise picks the drawable; getBrandId returns the last id set, and null before any call.
 */
package common_ui.misc.brand_badge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import fr.metabolik.memberapp.R;

/**
 * The logo of a club's brand; hidden for a club without a brand.
 */
public final class BrandBadge extends AppCompatImageView {
    private Integer brandId;

    public BrandBadge(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Integer getBrandId() {
        return brandId;
    }

    public void setBrandId(Integer brandId) {
        this.brandId = brandId;
        setVisibility(brandId == null ? View.GONE : View.VISIBLE);
        if (brandId != null) {
            // Only id 1 gets the first badge; any other id, e.g. 2 or 5, gets the second.
            setImageResource(brandId == 1 ? R.drawable.icon_brand_badge_1 : R.drawable.icon_brand_badge_2);
        }
    }
}
