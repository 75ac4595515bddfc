/*
 * Wraps a Retrofit-generated `ApiService` behind one method per server endpoint. The constructor
 * builds Retrofit from the base URL in `Constant`, the supplied `OkHttpClient`, an RxJava call
 * adapter and a Gson converter, and `getInstance` caches the first instance it makes. Most methods
 * pass their string arguments through unchanged and return the service's `Observable`; Retrofit
 * sends nothing until that `Observable` is subscribed. `acceptRepair`, `headportUp` and
 * `ReceiveHousek` instead pack text fields and image files into a multipart part map, while the
 * three `ReceiveMember` methods insert a fixed payment type.
 */
package com.garverex.xsdgj.api;

import com.garverex.xsdgj.base.Constant;
import com.garverex.xsdgj.bean.AgreementBean;
import com.garverex.xsdgj.bean.AppIndexBean;
import com.garverex.xsdgj.bean.AreaBean;
import com.garverex.xsdgj.bean.BalanceBean;
import com.garverex.xsdgj.bean.Base;
import com.garverex.xsdgj.bean.Carry_ListBean;
import com.garverex.xsdgj.bean.ErrandsBean;
import com.garverex.xsdgj.bean.Errands_listBean;
import com.garverex.xsdgj.bean.Errands_priceBean;
import com.garverex.xsdgj.bean.GetHousekeepingtBean;
import com.garverex.xsdgj.bean.GetWithBean;
import com.garverex.xsdgj.bean.Housek_priceBean;
import com.garverex.xsdgj.bean.Housekeeping_listBean;
import com.garverex.xsdgj.bean.LoginBean;
import com.garverex.xsdgj.bean.MyHousekListBean;
import com.garverex.xsdgj.bean.MyRepairBean;
import com.garverex.xsdgj.bean.My_addrBean;
import com.garverex.xsdgj.bean.My_appointmentBean;
import com.garverex.xsdgj.bean.My_errandsxBean;
import com.garverex.xsdgj.bean.My_issueBean;
import com.garverex.xsdgj.bean.Personal_centerBean;
import com.garverex.xsdgj.bean.ReceiveHousekBean;
import com.garverex.xsdgj.bean.ReceiveMember2Bean;
import com.garverex.xsdgj.bean.ReceiveMember3Bean;
import com.garverex.xsdgj.bean.RepairordersBean;
import com.garverex.xsdgj.bean.Settle_errands2Bean;
import com.garverex.xsdgj.bean.Settle_errands3Bean;
import com.garverex.xsdgj.bean.Surplus_moneyBean;
import com.garverex.xsdgj.bean.UseDiscountBean;
import com.garverex.xsdgj.bean.UserUpgradeBean;
import com.garverex.xsdgj.bean.UsernameBean;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;

public class Api {

    /**
     * Filled lazily by `getInstance`; it is public, so code outside this class can also read or
     * replace it.
     */
    public static Api instance;
    /**
     * Retrofit-generated implementation that every endpoint method delegates to.
     */
    private ApiService service;

    /**
     * Public, so callers may build extra instances that bypass the cache in `getInstance`.
     */
    public Api(OkHttpClient okHttpClient) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.API_BASE_URL)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build();
        service = retrofit.create(ApiService.class);
    }

    /**
     * Only the first call's client is used; later calls return the cached instance and ignore
     * their argument.
     */
    public static Api getInstance(OkHttpClient okHttpClient) {
        if (instance == null) {
            instance = new Api(okHttpClient);
        }
        return instance;
    }

//    1登录
    public Observable<LoginBean> login(String user, String pass) {
        Map<String, RequestBody> map = new HashMap<>();
        MediaType StringType = MediaType.parse("form-data");
        map.put("user", RequestBody.create(StringType, user));
        map.put("pass", RequestBody.create(StringType, pass));
        // Sends the plain `user` and `pass` strings straight to the service.
        return service.login(user, pass);
    }

    //2注册
    public Observable<Base> register(String user, String pass, String pasconfirm, String makecard, String group_id, String phone, String code) {
        // All parameters are Strings, so the order must match `ApiService.register` exactly;
        // swapped arguments still compile and silently send wrong fields.
        return service.register(user, pass, pasconfirm, makecard, group_id, phone, code);
    }

    //3协议
    public Observable<AgreementBean> agreement() {
        return service.agreement();
    }

    //4获取验证码
    public Observable<Base> getCode(String phone) {
        return service.getCode(phone);
    }

//    5忘记密码

    public Observable<Base> forgetPass(String phone, String pass, String pasconfirm, String code) {
        return service.forgetPass(phone, pass, pasconfirm, code);
    }

    //6忘记密码获取验证码
    public Observable<Base> ForgetPassGetCode(String phone) {
        return service.ForgetPassGetCode(phone);
    }

//    7用户信息

    public Observable<UsernameBean> username(String user_id) {
        return service.username(user_id);
    }

    //8修改密码
    public Observable<Base> change_pass(String user_id, String pass, String new_pass, String new_dou) {
        return service.change_pass(user_id, pass, new_pass, new_dou);
    }

    //9个人中心
    public Observable<Personal_centerBean> personal_center(String user_id) {
        return service.personal_center(user_id);
    }

    //10首页接口
    public Observable<AppIndexBean> appIndex(String user_id) {
        return service.appIndex(user_id);
    }

    //11添加收货地址

    public Observable<Base> add_addr(String user_id, String address, String consignee, String mobile, String id) {
        return service.add_addr(user_id, address, consignee, mobile, id);
    }

    //12修改收货地址
    public Observable<Base> alter_addr(String user_id, String addr_id, String address, String consignee, String mobile, String area_id) {
        // Unlike `add_addr`, this takes both an address id and an area id, in that order after
        // `user_id`.
        return service.alter_addr(user_id, addr_id, address, consignee, mobile, area_id);
    }

    //13地址联动
    public Observable<AreaBean> area(String user_id) {
        return service.area(user_id);
    }

//14我的收货地址
    public Observable<My_addrBean> my_addr(String user_id) {
        return service.my_addr(user_id);
    }

//15删除收获地址
    public Observable<Base> consignee_delete(String user_id, String id) {
        return service.consignee_delete(user_id, id);
    }

//16选择默认地址
    public Observable<Base> default_addr(String user_id, String id, String defaults) {
        // `defaults` is forwarded as given; this method does not check its value.
        return service.default_addr(user_id, id,defaults);
    }

//17维修订单
        public Observable<RepairordersBean> Repairorder(String user_id) {
            return service.Repairorder(user_id);
    }

//        18接受维修
    public Observable<Base> acceptRepair(String user_id, String address, String addname, String phone, String class_id, String order_status, String order_content, List<File> photos) {
        // Part names are the map keys; each text field is wrapped in a `RequestBody` with media
        // type "form-data" before being sent as a multipart part.
        Map<String, RequestBody> map = new HashMap<>();
        MediaType StringType = MediaType.parse("form-data");
        map.put("user_id", RequestBody.create(StringType, user_id));//	用户id
        map.put("address", RequestBody.create(StringType, address));//	地址
        map.put("addname", RequestBody.create(StringType, addname));//	详细地址名称
        map.put("phone", RequestBody.create(StringType, phone));//	手机号
        map.put("class_id", RequestBody.create(StringType, class_id));//	服务项id
        map.put("order_status", RequestBody.create(StringType, order_status));
        map.put("order_content", RequestBody.create(StringType, order_content));//	内容描述
        // `photos` must not be null, since `size()` is called on it; an empty list sends only the
        // text parts.
        if(photos.size()>0){
            for (File file : photos) {
                // Every file is sent as image/png whatever its real format. Because file names are
                // part of the map keys, two files with the same `getName()` collapse into one
                // entry and only the later one is sent.
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
                // 键名中带上文件名，作为 multipart 的 filename
                map.put("photos[]\";filename=\"" + file.getName(), requestBody);
            }
        }
        return service.acceptRepair(map);
    }

//    19上传头像
    public Observable<Base> headportUp(String user_id, File photos) {
        // Same part layout as the repair upload, but with just the user id and one file under the
        // `photos[]` key.
        Map<String, RequestBody> map = new HashMap<>();
        map.put("user_id", RequestBody.create(MediaType.parse("form-data"), user_id));
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), photos);
        // 键名中带上文件名，作为 multipart 的 filename
                map.put("photos[]\";filename=\"" +photos.getName(), requestBody);
        return service.headportUp(map);
    }

//    20跑腿列表
    public Observable<Errands_listBean> errands_list(String user_id) {
        return service.errands_list(user_id);
    }

//    21跑腿提交订单
    public Observable<ErrandsBean> errands(String user_id, String id, String address, String addname,String phone, String remark) {
        // Arguments go to the service in this order: order id first, then address, address name,
        // phone and remark.
        return service.errands(user_id, id,address,addname,phone,remark);
    }

//    22费用
public Observable<Errands_priceBean> errands_price(String user_id, String id) {
    return service.errands_price(user_id, id);
}

//支付成功
public Observable<Base> settle_errands1(String user_id, String id, String price, String price_type) {
    // The three `settle_errands` variants take the same arguments and differ only in endpoint and
    // reply type; the Alipay and WeChat ones return beans carrying payment data. The caller
    // supplies `price_type` here.
    return service.settle_errands1(user_id, id,price,price_type);
}

//支付宝支付成功
public Observable<Settle_errands2Bean> settle_errands2(String user_id, String id, String price, String price_type) {
    return service.settle_errands2(user_id, id,price,price_type);
}

//微信支付成功
public Observable<Settle_errands3Bean> settle_errands3(String user_id, String id, String price, String price_type) {
    return service.settle_errands3(user_id, id,price,price_type);
}

//23家政服务
    public Observable<Housekeeping_listBean> Housekeeping_list(String user_id) {
        return service.Housekeeping_list(user_id);
    }

//24我的跑腿
    public Observable<My_errandsxBean> my_errands(String user_id) {
        return service.my_errands(user_id);
    }

//25我的维修
    public Observable<MyRepairBean> MyRepair(String user_id) {
        return service.MyRepair(user_id);
    }

//26我的发布
    public Observable<My_issueBean> my_issue(String user_id) {
        return service.my_issue(user_id);
    }

    //27我的预约
    public Observable<My_appointmentBean> my_appointment(String user_id) {
        return service.my_appointment(user_id);
    }

//28我的维修评价

    public Observable<Base> myRepair_list(String user_id, String starnum, String content, String class_id, String order_id) {
        return service.myRepair_list(user_id, starnum, content, class_id, order_id);
    }

//29实名认证
    public Observable<Base> real_name_authentication(String user_id, String sex, String name, String idnumber) {
        return service.real_name_authentication(user_id, sex, name, idnumber);
    }

//30升级信息
    public Observable<UserUpgradeBean> userUpgrade(String user_id) {
        return service.userUpgrade(user_id);
    }

//31使用优惠

    public Observable<UseDiscountBean> UseDiscount(String dis_number, String orprice) {
        return service.UseDiscount(dis_number, orprice);
    }

//免费领取
    public Observable<Base> ReceiveMember1(String user_id,  String orprice, String acprice,  String disnum, String yearsnum) {
        // The fixed "0" goes between `acprice` and `disnum` as the payment type; `ReceiveMember2`
        // sends "1" and `ReceiveMember3` sends "2", so callers choose the payment route by
        // choosing the method.
        return service.ReceiveMember1(user_id, orprice, acprice, "0", disnum, yearsnum);
    }

//支付宝
    public Observable<ReceiveMember2Bean> ReceiveMember2(String user_id,  String orprice, String acprice,  String disnum, String yearsnum) {
        return service.ReceiveMember2(user_id, orprice, acprice, "1", disnum, yearsnum);
    }

//    微信
    public Observable<ReceiveMember3Bean> ReceiveMember3(String user_id,  String orprice, String acprice,  String disnum, String yearsnum) {
        return service.ReceiveMember3(user_id, orprice, acprice, "2", disnum, yearsnum);
    }

//    支付宝支付 成功
    public Observable<Base> RetuAlipy(String out_trade_no, String orderstatus, String user_id, String originalpr,String nowpr,  String disnumber, String yearsnum) {
        // The four payment result callbacks share the same seven-argument shape and differ only in
        // endpoint; `orderstatus` comes from the caller.
        return service.RetuAlipy(out_trade_no, orderstatus, user_id, originalpr, nowpr, disnumber,yearsnum);
    }

//    支付宝 失败接口
    public Observable<Base> order_fail(String out_trade_no, String orderstatus, String user_id, String originalpr,String nowpr,  String disnumber, String yearsnum) {
        return service.order_fail(out_trade_no, orderstatus, user_id, originalpr, nowpr, disnumber,yearsnum);
    }
//    微信 成功接口
    public Observable<Base> WeChatSuccess(String out_trade_no, String orderstatus, String user_id, String originalpr,String nowpr,  String disnumber, String yearsnum) {
        return service.WeChatSuccess(out_trade_no, orderstatus, user_id, originalpr, nowpr, disnumber,yearsnum);
    }
//    微信 失败接口
    public Observable<Base> WeChatError(String out_trade_no, String orderstatus, String user_id, String originalpr,String nowpr,  String disnumber, String yearsnum) {
        return service.WeChatError(out_trade_no, orderstatus, user_id, originalpr, nowpr, disnumber,yearsnum);
    }

    //32我的余额
    public Observable<Surplus_moneyBean> surplus_money(String user_id) {
        return service.surplus_money(user_id);
    }

//33获取微信支付宝
    public Observable<GetWithBean> GetWith(String user_id) {
        return service.GetWith(user_id);
    }

//    34提现接口
    public Observable<Base> ReceiveCarry(String user_id,String amount, String way, String number,String openbank,  String aliname) {
        // `way`, `number`, `openbank` and `aliname` are forwarded unchanged; which ones matter for
        // a withdrawal method is decided by the server.
        return service.ReceiveCarry(user_id, amount,way,number,openbank,aliname);
    }

//35余额明细接口
    public Observable<BalanceBean> balance(String user_id) {
        return service.balance(user_id);
    }

//    36提现列表接口
    public Observable<Carry_ListBean> Carry_List(String user_id) {
        return service.Carry_List(user_id);
    }

//    37返回家政类型
    public Observable<GetHousekeepingtBean> GetHousekeeping(String user_id) {
        return service.GetHousekeeping(user_id);
    }

//38提交家政内容
    public Observable<ReceiveHousekBean> ReceiveHousek(String user_id, String address, String addname, String phone,  String class_id, String price, String order_content, List<File> photos) {
        // Same multipart construction as `acceptRepair`, with `price` in place of `order_status`;
        // it has the same null rule for `photos` and the same collapse of files that share a name.
        Map<String, RequestBody> map = new HashMap<>();
        MediaType StringType = MediaType.parse("form-data");
        map.put("user_id", RequestBody.create(StringType, user_id));//	用户id
        map.put("address", RequestBody.create(StringType, address));
        map.put("addname", RequestBody.create(StringType, addname));
        map.put("phone", RequestBody.create(StringType, phone));
        map.put("class_id", RequestBody.create(StringType, class_id));
        map.put("price", RequestBody.create(StringType, price));
        map.put("order_content", RequestBody.create(StringType, order_content));//	订单备注
        if(photos.size()>0){
            for (File file : photos) {
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
                // 键名中带上文件名，作为 multipart 的 filename
                map.put("photos[]\";filename=\"" + file.getName(), requestBody);
            }
        }
        return service.ReceiveHousek(map);
    }

//    39我的家政订单
    public Observable<MyHousekListBean> MyHousekList(String user_id) {
        return service.MyHousekList(user_id);
    }

//     40确认订单
    public Observable<Base> UserConfirm(String class_id, String order_id) {
        // Takes no user id, only the service class id and the order id.
        return service.UserConfirm(class_id, order_id);
    }

//    41获取订单定价
    public Observable<Housek_priceBean> Housek_price(String user_id, String id) {
        return service.Housek_price(user_id, id);
    }

    //支付家政
    public Observable<Base> Houseklement1(String user_id, String price, String id, String price_type) {
        // Argument order here is price before id, the reverse of `settle_errands`, so the two
        // groups cannot be swapped at a call site.
        return service.Houseklement1(user_id, price, id, price_type);
    }

    //支付家政
    public Observable<Settle_errands2Bean> Houseklement2(String user_id, String price, String id, String price_type) {
        // Reuses the errand reply beans, so the Alipay and WeChat household payments are parsed
        // into the same types as errand payments.
        return service.Houseklement2(user_id, price, id, price_type);
    }

    //支付家政
    public Observable<Settle_errands3Bean> Houseklement3(String user_id, String price, String id, String price_type) {
        return service.Houseklement3(user_id, price, id, price_type);
    }


}
