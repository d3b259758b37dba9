package ui.binding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.card.MaterialCardView;

import common_ui.business_components.common.avatar.Avatar;
import common_ui.default_card.CardHeaderView;
import common_ui.tables.TableFeature;
import common_ui.tables.TableProperty;
import common_ui.tables.custom.TablePassDuo;

/**
 * Holds the views of the club profile screen. Every stored reference is final and set once, in the
 * constructor.
 */
public final class ClubProfileBinding implements l2.a_2 {
  public final Avatar avatar;

  public final AppCompatImageButton backButton;

  public final MaterialCardView primaryCard;

  public final MaterialCardView secondaryCard;

  public final CardHeaderView headerView;

  public final MaterialCardView infoCard;

  public final MaterialCardView detailCard;

  public final MaterialCardView statsCard;

  public final AppCompatImageView badgeImage;

  public final MaterialCardView extraCard;

  public final MaterialCardView notesCard;

  public final TableProperty propertyTable;

  public final TableProperty secondPropertyTable;

  public final TableFeature featureTable;

  public final TextView ratingText;

  public final MaterialCardView actionCard;

  public final TablePassDuo passDuoTable;

  public final NestedScrollView scrollView;

  public final TableFeature featureTableLeft;

  public final TableFeature featureTableRight;

  public final AppCompatTextView titleText;

  public final TableFeature featureTableBottom;

  public final TextView footerText;

  /**
   * Many parameters share a type: eight MaterialCardView, four TableFeature, two TableProperty and
   * two TextView. A swap among them still compiles, so call sites must follow this exact order.
   */
  public ClubProfileBinding(LinearLayoutCompat rootLayout, Avatar avatar,
      AppCompatImageButton backButton, MaterialCardView primaryCard,
      MaterialCardView secondaryCard, CardHeaderView headerView,
      MaterialCardView infoCard, MaterialCardView detailCard,
      MaterialCardView statsCard, AppCompatImageView badgeImage,
      MaterialCardView extraCard, MaterialCardView notesCard,
      TableProperty propertyTable, TableProperty secondPropertyTable,
      TableFeature featureTable, TextView ratingText,
      MaterialCardView actionCard, TablePassDuo passDuoTable,
      NestedScrollView scrollView, TableFeature featureTableLeft,
      TableFeature featureTableRight, AppCompatTextView titleText,
      TableFeature featureTableBottom, TextView footerText) {
    this.avatar = avatar;
    this.backButton = backButton;
    this.primaryCard = primaryCard;
    this.secondaryCard = secondaryCard;
    this.headerView = headerView;
    this.infoCard = infoCard;
    this.detailCard = detailCard;
    this.statsCard = statsCard;
    this.badgeImage = badgeImage;
    this.extraCard = extraCard;
    this.notesCard = notesCard;
    this.propertyTable = propertyTable;
    this.secondPropertyTable = secondPropertyTable;
    this.featureTable = featureTable;
    this.ratingText = ratingText;
    this.actionCard = actionCard;
    this.passDuoTable = passDuoTable;
    this.scrollView = scrollView;
    this.featureTableLeft = featureTableLeft;
    this.featureTableRight = featureTableRight;
    this.titleText = titleText;
    this.featureTableBottom = featureTableBottom;
    this.footerText = footerText;
  }
}
