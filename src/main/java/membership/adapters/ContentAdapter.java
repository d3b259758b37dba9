/*
 * Drives a RecyclerView list of one of six content kinds, fixed by the viewType chosen at
 * construction rather than by per-item view types. onCreateViewHolder inflates the layout and
 * builds the holder for that kind. onBindViewHolder casts the holder and the item at the given
 * position to the matching types and fills the views. Both methods switch on the same field, so
 * the list must hold what that kind expects: character sequences for tags, strings for modal
 * items, Plan for plans, StartupItem for startup items, and SubscriptionAdvantageUIModel for both
 * advantage kinds.
 */
package membership.adapters;

import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;


import app.model.SubscriptionAdvantageUIModel;

import com.google.android.material.card.MaterialCardView;

import common_ui.business_components.user_account.AdvantageView;
import common_ui.tags.TagBadge;

import dialogs.FragmentHolder;

import fr.metabolik.memberapp.R;

import app.tracking.ItemViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import ui.binding.LoadingViewBinding;
import ui.binding.ImageItemBindingBase;
import ui.binding.VideoListItemBinding;

import startup.StartupItem;
import startup.StartupViewHolder;

import models.domain.user.Plan;
import models.domain.user.SubscriptionAdvantage;

import kotlin.jvm.internal.Intrinsics;

import tables.TableAdvantageBinding;

import kotlin.collections.CollectionsKt;

import androidx.viewbinding.ViewBindings;

import tableviews.TableAdvantageViewHolder;

import app.card.CardViewHolder;


public final class ContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // selects the kind of content: 0 tags, 1 plans, 2 advantages, 3 modal items, 4 startup items, else advantage table
    public final int viewType;
    public final List items;

    /**
     * The no-argument form selects the advantage table branch with an empty ArrayList, which that
     * branch's casts in getItemCount and onBindViewHolder require.
     */
    public ContentAdapter() {
        this.viewType = 5;
        this.items = new ArrayList();
    }

    public ContentAdapter(int viewType, List list) {
        this.viewType = viewType;
        // This switch only decides which parameter name is reported if list is null; viewType 0
        // and any value above 4 report tagList. The list is stored as given, not copied.
        switch (viewType) {
            case 1:
                Intrinsics.checkNotNullParameter(list, "plans");
                break;
            case 2:
                Intrinsics.checkNotNullParameter(list, "advantages");
                break;
            case 3:
                Intrinsics.checkNotNullParameter(list, "items");
                break;
            case 4:
                Intrinsics.checkNotNullParameter(list, "itemList");
                break;
            default:
                Intrinsics.checkNotNullParameter(list, "tagList");
                break;
        }
        this.items = list;
    }

    @Override
    public final int getItemCount() {
        // Each branch returns the list size and only the cast differs. The default branch needs an
        // ArrayList, so another List type given with a viewType above 4 fails the cast.
        switch (this.viewType) {
            case 0:
                return ((Collection) this.items).size();
            case 1:
                return ((List) this.items).size();
            case 2:
                return ((List) this.items).size();
            case 3:
                return ((Collection) this.items).size();
            case 4:
                return ((Collection) this.items).size();
            default:
                return ((ArrayList) this.items).size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, final int n) {
        switch (this.viewType) {
            case 0:
                final View rootView = baseViewHolder.itemView;
                // The holder's root view is checked for null, then cast to TagBadge and given the
                // item as its text.
                if (rootView == null) {
                    throw new NullPointerException("rootView");
                }
                ((TagBadge) rootView).setText((CharSequence) ((List) this.items).get(n));
                break;
            case 1:
                final CardViewHolder cardViewHolder = (CardViewHolder) baseViewHolder;
                final Plan plan = (Plan) ((List) this.items).get(n);
                final Resources resources = cardViewHolder.itemView.getContext().getResources();
                final VideoListItemBinding binding = cardViewHolder.binding;
                ((TextView) binding.playButton).setText(plan.getName());
                ((TextView) binding.cardView).setText(plan.getFormattedPromoPrice() + " " + resources.getString(R.string.price_per_month));
                // The wording depends on the promo duration. For example, a duration of 3 picks
                // price_x_month_promo with "3", while a duration of 1 or less picks
                // price_per_month_promo, which also receives the number.
                String s2;
                if (plan.getPromoDuration() > 1) {
                    s2 = resources.getString(R.string.price_x_month_promo, String.valueOf(plan.getPromoDuration()));
                }
                else {
                    s2 = resources.getString(R.string.price_per_month_promo, String.valueOf(plan.getPromoDuration()));
                }
                Intrinsics.checkNotNull(s2);
                SpannableStringBuilder spannableStringBuilder = (SpannableStringBuilder)new SpannableStringBuilder().append((CharSequence)s2);
                Intrinsics.checkNotNullExpressionValue(spannableStringBuilder, "append(...)");
                // StyleSpan(1) is bold. length is taken before the append, so only the appended
                // monthly-price part is bolded: with a 20-character promo line, the span runs from
                // 20 to the new end. Flag 17 is SPAN_INCLUSIVE_EXCLUSIVE, so text later inserted
                // at the span's start is also bold.
                final StyleSpan styleSpan = new StyleSpan(1);
                final int length = spannableStringBuilder.length();
                spannableStringBuilder.append(" " + plan.getFormattedMonthlyPrice() + " " + resources.getString(R.string.price_per_period) + " *");
                spannableStringBuilder.setSpan(styleSpan, length, spannableStringBuilder.length(), 17);
                ((TextView) binding.image).setText((CharSequence)spannableStringBuilder);
                final List<SubscriptionAdvantage> subscriptionAdvantages = plan.getSubscriptionAdvantages();
                Iterable advantages;
                // A null advantage list is treated as empty, so setAdvantages still runs, with no
                // entries.
                if (subscriptionAdvantages == null) {
                    advantages = new ArrayList();
                }
                else {
                    advantages = CollectionsKt.toList((Iterable)subscriptionAdvantages);
                }
                final AdvantageView advantageView = (AdvantageView) binding.tagBadgeSeries;
                // The list is presized to the source's size when the source is a Collection,
                // otherwise to 10. Each domain advantage is mapped to a UI model carrying its id,
                // title and description.
                final ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(advantages, 10));
                final Iterator iterator = advantages.iterator();
                while (iterator.hasNext()) {
                    final SubscriptionAdvantage subscriptionAdvantage = (SubscriptionAdvantage)iterator.next();
                    Intrinsics.checkNotNullParameter(subscriptionAdvantage, "<this>");
                    list.add(new SubscriptionAdvantageUIModel(Integer.valueOf(subscriptionAdvantage.getId()), subscriptionAdvantage.getTitle(), subscriptionAdvantage.getDescription()));
                }
                advantageView.setAdvantages((List)list, false);
                break;
            case 2:
                final ItemViewHolder itemViewHolder = (ItemViewHolder) baseViewHolder;
                final SubscriptionAdvantageUIModel subscriptionAdvantageUIModel = (SubscriptionAdvantageUIModel)((List)this.items).get(n);
                // Advantage rows show only the title; the description is not bound in this branch.
                Intrinsics.checkNotNullParameter(subscriptionAdvantageUIModel, "advantage");
                ((AppCompatTextView) itemViewHolder.binding.contentView).setText((CharSequence)subscriptionAdvantageUIModel.title);
                break;
            case 4:
                final StartupViewHolder startupViewHolder = (StartupViewHolder)baseViewHolder;
                // imageResId is the only field bound for startup rows.
                final StartupItem startupItem = ((List<StartupItem>)this.items).get(n);
                Intrinsics.checkNotNullParameter(startupItem, "item");
                startupViewHolder.binding.image.setImageResource(startupItem.imageResId);
                break;
            case 3:
                // A holder that is not a FragmentHolder is left unbound instead of failing a cast.
                if (baseViewHolder instanceof FragmentHolder) {
                    final FragmentHolder fragmentHolder = (FragmentHolder) baseViewHolder;
                    final String text = (String) ((List)this.items).get(n);
                    Intrinsics.checkNotNullParameter(text, "content");
                    ((TextView) fragmentHolder.source.contentView).setText((CharSequence)text);
                    break;
                }
                break;
            default: {
                final TableAdvantageViewHolder tableAdvantageViewHolder = (TableAdvantageViewHolder)baseViewHolder;
                final Object item = ((ArrayList)this.items).get(n);
                Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                final SubscriptionAdvantageUIModel subscriptionAdvantageUIModel3 = (SubscriptionAdvantageUIModel) item;
                final TableAdvantageBinding binding2 = tableAdvantageViewHolder.binding;
                binding2.advantageTitle.setText((CharSequence)subscriptionAdvantageUIModel3.title);
                final TextView subTitleView = binding2.advantageSubTitle;
                Intrinsics.checkNotNullExpressionValue(subTitleView, "advantageSubTitle");
                // The subtitle shows only when the advantage has a description.
                subTitleView.setText((CharSequence)subscriptionAdvantageUIModel3.description);
                // The subtitle uses GONE rather than INVISIBLE, so an empty subtitle takes no
                // space in the row.
                subTitleView.setVisibility(subscriptionAdvantageUIModel3.description == null || subscriptionAdvantageUIModel3.description.isEmpty() ? View.GONE : View.VISIBLE);
                break;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup recyclerView, int n) {
        switch (this.viewType) {
            case 0:
                final ViewGroup recyclerView2 = recyclerView;
                final View inflate = LayoutInflater.from(recyclerView2.getContext()).inflate(R.layout.fitness_tag_item, recyclerView2, false);
                Intrinsics.checkNotNull(inflate);
                // n is still the view type at this point and is passed to TagViewHolder, whose
                // constructor ignores it.
                return new TagViewHolder(inflate, n);
            case 1:
                final ViewGroup recyclerView3 = recyclerView;
                View view = LayoutInflater.from(recyclerView3.getContext()).inflate(R.layout.view_plan_item, recyclerView3, false);
                // Child views are looked up one at a time, with n set to each id first. The first
                // missing view falls through to the throw below with that id; if all are found,
                // the card and its four children are wrapped in the binding.
                n = R.id.advantage_view;

                final AdvantageView advantageView = (AdvantageView)ViewBindings.findChildViewById(view, n);
                if (advantageView != null) {
                    n = R.id.planPrice;

                    final TextView textView = (TextView)ViewBindings.findChildViewById(view, n);
                    if (textView != null) {
                        n = R.id.planPriceDescription;

                        final TextView textView2 = (TextView)ViewBindings.findChildViewById(view, n);
                        if (textView2 != null) {
                            n = R.id.planTitle;

                            final TextView textView3 = (TextView)ViewBindings.findChildViewById(view, n);
                            if (textView3 != null) {
                                view = (MaterialCardView)view;
                                return new CardViewHolder(new VideoListItemBinding((MaterialCardView)view, advantageView, textView, textView2, textView3));
                            }
                        }
                    }
                }
                // findChildViewById returns null when an id is missing, and getResourceName turns
                // the id kept in n into a readable name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
            case 2:
                final ViewGroup recyclerView4 = recyclerView;
                Intrinsics.checkNotNullParameter(recyclerView4, "viewGroup");
                final View inflate2 = LayoutInflater.from(recyclerView4.getContext()).inflate(R.layout.item_advantage, recyclerView4, false);
                final AppCompatTextView appCompatTextView = (AppCompatTextView)ViewBindings.findChildViewById(inflate2, R.id.content);
                if (appCompatTextView != null) {
                    // The inflated item_advantage root must be a LinearLayoutCompat for this cast
                    // to succeed.
                    return new ItemViewHolder(new LoadingViewBinding(1, (LinearLayoutCompat)inflate2, appCompatTextView));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(R.id.content)));
            case 4: {
                final ViewGroup recyclerView5 = recyclerView;
                Intrinsics.checkNotNullParameter(recyclerView5, "viewGroup");
                final LayoutInflater from = LayoutInflater.from(recyclerView5.getContext());
                // This branch inflates through data binding, unlike the other branches, which find
                // child views by id.
                final ImageItemBindingBase inflate3 = (ImageItemBindingBase) DataBindingUtil.inflate(from, R.layout.item_startup, recyclerView5, false);
                Intrinsics.checkNotNullExpressionValue(inflate3, "inflate(...)");
                return new StartupViewHolder(inflate3);
            }
            case 3: {
                final ViewGroup recyclerView6 = recyclerView;
                final View inflate4 = LayoutInflater.from(recyclerView6.getContext()).inflate(R.layout.default_modal_item, recyclerView6, false);
                final TextView textView4 = (TextView)ViewBindings.findChildViewById(inflate4, R.id.tv_content);
                if (textView4 != null) {
                    return new FragmentHolder(new LoadingViewBinding(12, (LinearLayoutCompat)inflate4, textView4));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate4.getResources().getResourceName(R.id.tv_content)));
            }
            default: {
                final ViewGroup recyclerView7 = recyclerView;
                Intrinsics.checkNotNullParameter(recyclerView7, "viewGroup");
                final View inflate5 = LayoutInflater.from(recyclerView7.getContext()).inflate(R.layout.table_advantage, recyclerView7, false);
                // The subtitle is checked before the title, so when both are missing the message
                // names advantage_sub_title.
                n = R.id.advantage_sub_title;
                final TextView textView5 = (TextView)ViewBindings.findChildViewById(inflate5, n);
                if (textView5 != null) {
                    n = R.id.advantage_title;
                    final TextView textView6 = (TextView)ViewBindings.findChildViewById(inflate5, n);
                    if (textView6 != null) {
                        return new TableAdvantageViewHolder(new TableAdvantageBinding((LinearLayout)inflate5, textView5, textView6));
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate5.getResources().getResourceName(n)));
            }
        }
    }
}
