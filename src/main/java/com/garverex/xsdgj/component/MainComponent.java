/*
 * Declares a Dagger component that depends on AppComponent and sets injectable fields on the four
 * view.main screens listed; each method returns the instance it was passed.
 */
package com.garverex.xsdgj.component;

import com.garverex.xsdgj.view.main.MainActivity;
import com.garverex.xsdgj.view.main.ShengJiActivity;
import com.garverex.xsdgj.view.main.Wel1Activity;
import com.garverex.xsdgj.view.main.WelActivity;

import dagger.Component;

@Component(dependencies = AppComponent.class)
public interface MainComponent {
    ShengJiActivity inject(ShengJiActivity activity);
    MainActivity inject(MainActivity activity);
    WelActivity inject(WelActivity activity);
    Wel1Activity inject(Wel1Activity activity);
}
