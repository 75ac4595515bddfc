/*
 * Dagger component that depends on AppComponent and injects the screens in the view.tab2,
 * tab2.address and tab2.qianbao packages, Tab2Fragment included. Each inject method fills the
 * @Inject members of the instance passed in and returns that same instance. No modules are listed,
 * so every binding these screens need must be exposed by AppComponent.
 */
package com.garverex.xsdgj.component;

import com.garverex.xsdgj.view.tab2.BaoXiuActivity;
import com.garverex.xsdgj.view.tab2.FaBuActivity;
import com.garverex.xsdgj.view.tab2.JiaZhengActivity;
import com.garverex.xsdgj.view.tab2.JiaZhengPayActivity;
import com.garverex.xsdgj.view.tab2.PaoTuiActivity;
import com.garverex.xsdgj.view.tab2.PingJiaActivity;
import com.garverex.xsdgj.view.tab2.Tab2Fragment;
import com.garverex.xsdgj.view.tab2.VipActivity;
import com.garverex.xsdgj.view.tab2.VipDialogActivity;
import com.garverex.xsdgj.view.tab2.YuYueActivity;
import com.garverex.xsdgj.view.tab2.address.AddressActivity;
import com.garverex.xsdgj.view.tab2.address.AddressAddActivity;
import com.garverex.xsdgj.view.tab2.address.AddressSelectActivity;
import com.garverex.xsdgj.view.tab2.address.SelectXiaoQuActivity;
import com.garverex.xsdgj.view.tab2.qianbao.QianBaoActivity;
import com.garverex.xsdgj.view.tab2.qianbao.TiXianActivity;
import com.garverex.xsdgj.view.tab2.qianbao.TiXianListActivity;
import com.garverex.xsdgj.view.tab2.qianbao.YuEActivity;

import dagger.Component;

@Component(dependencies = AppComponent.class)
public interface Tab2Component {
    /**
     * The fragment is injected through the same component as the activities, so they draw on the
     * same set of bindings.
     */
    Tab2Fragment inject(Tab2Fragment fragment);

    JiaZhengActivity inject(JiaZhengActivity activity);

    PaoTuiActivity inject(PaoTuiActivity activity);

    PingJiaActivity inject(PingJiaActivity activity);

    BaoXiuActivity inject(BaoXiuActivity activity);

    YuYueActivity inject(YuYueActivity activity);

    JiaZhengPayActivity inject(JiaZhengPayActivity activity);

    FaBuActivity inject(FaBuActivity activity);

    /**
     * The address and qianbao screens are grouped by package below; a new screen needs its own
     * inject method here before this component can inject it.
     */
    AddressActivity inject(AddressActivity activity);

    AddressAddActivity inject(AddressAddActivity activity);

    SelectXiaoQuActivity inject(SelectXiaoQuActivity activity);

    AddressSelectActivity inject(AddressSelectActivity activity);

    QianBaoActivity inject(QianBaoActivity activity);

    YuEActivity inject(YuEActivity activity);

    TiXianListActivity inject(TiXianListActivity activity);

    TiXianActivity inject(TiXianActivity activity);

    VipDialogActivity inject(VipDialogActivity activity);

    VipActivity inject(VipActivity activity);
}
