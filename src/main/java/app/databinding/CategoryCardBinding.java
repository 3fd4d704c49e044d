/*
 * Exposes the card, icon and name views of one category card as final fields, which the subclass
 * constructor fills once from the mapped view array.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CategoryCardBinding extends ViewDataBinding {

  /**
   * Base offset into the mapped array; the card itself sits at this index.
   */
  public static final int rootIndex = 0;


  public final MaterialCardView cardView;

  public final ImageView icon;

  public final TextView categoryName;

  public CategoryCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, ImageView icon, TextView categoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.icon = icon;
    this.categoryName = categoryName;
  }

}
