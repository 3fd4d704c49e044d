/*
 * Exposes the header TextView of the header_text layout. The static inflate goes through
 * DataBindingUtil, so the views are mapped by data binding rather than by hand.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrito.projects.quizzer.R;

public abstract class HeaderTextBinding extends ViewDataBinding {

  public static final int rootIndex = 0;


  public final TextView headerText;

  public HeaderTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
  }

  public static HeaderTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters; when true, the inflated
    // view is added to it at once.
    return DataBindingUtil.inflate(inflater, R.layout.header_text, root, attachToRoot);
  }

}
