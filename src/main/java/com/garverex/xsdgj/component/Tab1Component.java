/*
 * Declares a Dagger component, dependent on AppComponent, with one inject overload for each of ten
 * classes under view.tab1. Each overload fills the injectable fields of the object passed in and
 * returns that same object. Because it declares a dependency, its builder needs an AppComponent
 * before it can build, as in the other components.
 */
package com.garverex.xsdgj.component;

import com.garverex.xsdgj.view.tab1.AddBaoXiuActivity;
import com.garverex.xsdgj.view.tab1.AddJiaZhengActivity;
import com.garverex.xsdgj.view.tab1.AddPaoTuiActivity;
import com.garverex.xsdgj.view.tab1.JiaZhengActivity1;
import com.garverex.xsdgj.view.tab1.PaoTuiPayActivity;
import com.garverex.xsdgj.view.tab1.RenActivity;
import com.garverex.xsdgj.view.tab1.RenDialogActivity;
import com.garverex.xsdgj.view.tab1.RenSucDialogActivity;
import com.garverex.xsdgj.view.tab1.Tab1Fragment;
import com.garverex.xsdgj.view.tab1.WebViewActivity;

import dagger.Component;

@Component(dependencies = AppComponent.class)
public interface Tab1Component {

    AddBaoXiuActivity inject(AddBaoXiuActivity activity);
    AddJiaZhengActivity inject(AddJiaZhengActivity activity);
    AddPaoTuiActivity inject(AddPaoTuiActivity activity);
    PaoTuiPayActivity inject(PaoTuiPayActivity activity);
    /**
     * Tab1Fragment is the one fragment in this list, and Dagger picks among these overloads by the
     * parameter's type, so every listed class needs its own method.
     */
    Tab1Fragment inject(Tab1Fragment fragment);
    WebViewActivity inject(WebViewActivity activity);
    JiaZhengActivity1 inject(JiaZhengActivity1 activity);
    RenActivity inject(RenActivity activity);
    RenDialogActivity inject(RenDialogActivity activity);
    RenSucDialogActivity inject(RenSucDialogActivity activity);

}
