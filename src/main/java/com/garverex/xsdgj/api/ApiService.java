/*
 * Declares the app's server endpoints as a Retrofit interface, in Chinese-commented groups such as
 * account, errands, housekeeping, repair, address, withdrawal and annual fee. Every method POSTs
 * to a path under "Order/Api/" and returns an RxJava 1 Observable of the bean that the reply body
 * is converted into. Most values go in the URL as query parameters. Only the password fields
 * travel in a form-encoded body, on the methods marked @FormUrlEncoded. Three @Multipart methods
 * take a caller-built map of RequestBody parts instead. Three paths are declared three times each
 * with identical parameters, so the caller's choice of variant only decides which bean the reply
 * is parsed into.
 */
package com.garverex.xsdgj.api;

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

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

import rx.Observable;

/**
 * api接口标志
 */
public interface ApiService {

    //用户注册
    @FormUrlEncoded
    @POST("Order/Api/register")
    Observable<Base> register(
            @Query("user") String user,
            @Field("pass") String pass,
            @Field("pasconfirm") String pasconfirm,
            @Query("makecard") String makecard,
            @Query("group_id") String group_id,
            @Query("phone") String phone,
            @Query("code") String code
    );

    //用户登录
    @FormUrlEncoded
    @POST("Order/Api/login")
    Observable<LoginBean> login(
            @Query("user") String user,
            @Field("pass") String pass

    );

    //忘记密码
    @FormUrlEncoded
    @POST("Order/Api/forgetPass")
    Observable<Base> forgetPass(
            @Query("phone") String phone,
            @Field("pass") String pass,
            @Field("pasconfirm") String pasconfirm,
            @Query("code") String code
    );

    //获取验证码
    @POST("Order/Api/getCode")
    Observable<Base> getCode(
            @Query("phone") String phone
    );

    //忘记密码验证码
    @POST("Order/Api/ForgetPassGetCode")
    Observable<Base> ForgetPassGetCode(
            @Query("phone") String phone
    );

    //跑腿订单提交
    @POST("Order/Api/errands")
    Observable<ErrandsBean> errands(
            @Query("user_id") String user_id,
            @Query("id") String id,
            @Query("address") String address,
            @Query("addname") String addname,
            @Query("phone") String phone,
            @Query("remark") String remark
    );

    //跑腿订单订单接单
    @POST("Order/Api/acceptRepair")
    @Multipart
    Observable<Base> acceptRepair(@PartMap Map<String, RequestBody> params);

    //维修订单
    @POST("Order/Api/myRepair_list")
    Observable<Base> myRepair_list(
            @Query("user_id") String user_id,
            @Query("starnum") String starnum,
            @Query("content") String content,
            @Query("class_id") String class_id,
            @Query("order_id") String order_id
    );


    //跑腿已接单
    @POST("Order/Api/settle_errands")
    Observable<Base> settle_errands1(
            @Query("user_id") String user_id,
            @Query("id") String id,
            @Query("price") String price,
            @Query("price_type") String price_type
    );

    //管家已接单
    @POST("Order/Api/settle_errands")
    Observable<Settle_errands2Bean> settle_errands2(
            @Query("user_id") String user_id,
            @Query("id") String id,
            @Query("price") String price,
            @Query("price_type") String price_type
    );

    //维修已接单
    @POST("Order/Api/settle_errands")
    Observable<Settle_errands3Bean> settle_errands3(
            @Query("user_id") String user_id,
            @Query("id") String id,
            @Query("price") String price,
            @Query("price_type") String price_type
    );

    //个人中心
    @POST("Order/Api/personal_center")
    Observable<Personal_centerBean> personal_center(
            @Query("user_id") String user_id
    );

    //头像上传
    @POST("Order/Api/headportUp")
    @Multipart
    Observable<Base> headportUp(@PartMap Map<String, RequestBody> params);

    //修改密码
    @FormUrlEncoded
    @POST("Order/Api/change_pass")
    Observable<Base> change_pass(
            @Query("user_id") String user_id,
            @Field("pass") String pass,
            @Field("new_pass") String new_pass,
            @Field("new_dou") String new_dou
    );

    //余额
    @POST("Order/Api/surplus_money")
    Observable<Surplus_moneyBean> surplus_money(
            @Query("user_id") String user_id
    );

    //可提现金额查询
    @POST("Order/Api/userUpgrade")
    Observable<UserUpgradeBean> userUpgrade(
            @Query("user_id") String user_id
    );

    //提现申请
    @POST("Order/Api/ReceiveCarry")
    Observable<Base> ReceiveCarry(
            @Query("user_id") String user_id,
            @Query("amount") String amount,
            @Query("way") String way,
            @Query("number") String number,
            @Query("openbank") String openbank,
            @Query("aliname") String aliname
    );

    //提现列表
    @POST("Order/Api/Carry_List")
    Observable<Carry_ListBean> Carry_List(
            @Query("user_id") String user_id
    );

    //管家服务列表
    @POST("Order/Api/Housekeeping_list")
    Observable<Housekeeping_listBean> Housekeeping_list(
            @Query("user_id") String user_id
    );

    //管家服务价格
    @POST("Order/Api/Housek_price")
    Observable<Housek_priceBean> Housek_price(
            @Query("user_id") String user_id,
            @Query("id") String id
    );

    //管家结算
    @POST("Order/Api/Houseklement")
    Observable<Base> Houseklement1(
            @Query("user_id") String user_id,
            @Query("price") String price,
            @Query("id") String id,
            @Query("price_type") String price_type
    );

    @POST("Order/Api/Houseklement")
    Observable<Settle_errands2Bean> Houseklement2(
            @Query("user_id") String user_id,
            @Query("price") String price,
            @Query("id") String id,
            @Query("price_type") String price_type
    );

    /**
     * Third variant of the same "Order/Api/Houseklement" request, again identical on the wire to
     * the other two. Here the reply is parsed into Settle_errands3Bean, matching settle_errands3.
     * The parameter order is user_id, price, id, price_type, which differs from the settle_errands
     * methods' user_id, id, price, price_type. Callers switching between the two families must
     * reorder their arguments, because all four are plain Strings and a swap would still compile.
     * If the server's reply does not fit the declared bean, the conversion error reaches the
     * subscriber through the Observable's error path rather than being thrown at the call site.
     */
    @POST("Order/Api/Houseklement")
    Observable<Settle_errands3Bean> Houseklement3(
            @Query("user_id") String user_id,
            @Query("price") String price,
            @Query("id") String id,
            @Query("price_type") String price_type
    );

    //添加收货地址
    @POST("Order/Api/add_addr")
    Observable<Base> add_addr(
            @Query("user_id") String user_id,
            @Query("address") String address,
            @Query("consignee") String consignee,
            @Query("mobile") String mobile,
            @Query("id") String id
    );

    //我的地址
    @POST("Order/Api/my_addr")
    Observable<My_addrBean> my_addr(
            @Query("user_id") String user_id
    );

    //我要提现
    @POST("Order/Api/GetWith")
    Observable<GetWithBean> GetWith(
            @Query("user_id") String user_id
    );

    //app首页接口
    @POST("Order/Api/appIndex")
    Observable<AppIndexBean> appIndex(
            @Query("user_id") String user_id
    );

    //地址三级联动
    @POST("Order/Api/area")
    Observable<AreaBean> area(
            @Query("user_id") String user_id
    );

    //修改地址
    @POST("Order/Api/alter_addr")
    Observable<Base> alter_addr(
            @Query("user_id") String user_id,
            @Query("addr_id") String addr_id,
            @Query("address") String address,
            @Query("consignee") String consignee,
            @Query("mobile") String mobile,
            @Query("area_id") String area_id
    );

    //设置默认地址
    @POST("Order/Api/default_addr")
    Observable<Base> default_addr(
            @Query("user_id") String user_id,
            @Query("id") String id,
            @Query("default") String def
    );

    //删除地址
    @POST("Order/Api/consignee_delete")
    Observable<Base> consignee_delete(
            @Query("user_id") String user_id,
            @Query("id") String id
    );

    //实名认证
    @POST("Order/Api/real_name_authentication")
    Observable<Base> real_name_authentication(
            @Query("user_id") String user_id,
            @Query("sex") String sex,
            @Query("name") String name,
            @Query("idnumber") String idnumber
    );

    //余额查询
    @POST("Order/Api/balance")
    Observable<BalanceBean> balance(
            @Query("user_id") String user_id
    );

    //我的发布
    @POST("Order/Api/my_issue")
    Observable<My_issueBean> my_issue(
            @Query("user_id") String user_id
    );

    //跑腿订单
    @POST("Order/Api/errands_list")
    Observable<Errands_listBean> errands_list(
            @Query("user_id") String user_id
    );

    //跑腿订单减价
    @POST("Order/Api/errands_price")
    Observable<Errands_priceBean> errands_price(
            @Query("user_id") String user_id,
            @Query("id") String id
    );

    //用户协议
    @POST("Order/Api/agreement")
    Observable<AgreementBean> agreement();

    //我的管家订单
    @POST("Order/Api/MyHousekList")
    Observable<MyHousekListBean> MyHousekList(
            @Query("user_id") String user_id
    );

    //我的维修订单
    @POST("Order/Api/MyRepair")
    Observable<MyRepairBean> MyRepair(
            @Query("user_id") String user_id
    );

    //我的预约
    @POST("Order/Api/my_appointment")
    Observable<My_appointmentBean> my_appointment(
            @Query("user_id") String user_id
    );

    //我的跑腿
    @POST("Order/Api/my_errands")
    Observable<My_errandsxBean> my_errands(
            @Query("user_id") String user_id
    );

    //我的爆料
    @POST("Order/Api/GetHousekeeping")
    Observable<GetHousekeepingtBean> GetHousekeeping(
            @Query("user_id") String user_id
    );

    //用户确认接单
    @POST("Order/Api/UserConfirm")
    Observable<Base> UserConfirm(
            @Query("class_id") String class_id,
            @Query("order_id") String order_id
    );

    //露出爆料
    @POST("Order/Api/ReceiveHousek")
    @Multipart
    Observable<ReceiveHousekBean> ReceiveHousek(@PartMap Map<String, RequestBody> params);

    //使用优惠券
    @POST("Order/Api/UseDiscount")
    Observable<UseDiscountBean> UseDiscount(
            @Query("dis_number") String dis_number,
            @Query("orprice") String orprice
    );

    //年费申请——支付宝
    @POST("Order/Api/ReceiveMember")
    Observable<Base> ReceiveMember1(
            @Query("user_id") String user_id,
            @Query("orprice") String orprice,
            @Query("acprice") String acprice,
            @Query("price_type") String price_type,
            @Query("disnum") String disnum,
            @Query("yearsnum") String yearsnum
    );

    //年费申请---微信
    @POST("Order/Api/ReceiveMember")
    Observable<ReceiveMember2Bean> ReceiveMember2(
            @Query("user_id") String user_id,
            @Query("orprice") String orprice,
            @Query("acprice") String acprice,
            @Query("price_type") String price_type,
            @Query("disnum") String disnum,
            @Query("yearsnum") String yearsnum
    );

    //年费申请——优惠券
    @POST("Order/Api/ReceiveMember")
    Observable<ReceiveMember3Bean> ReceiveMember3(
            @Query("user_id") String user_id,
            @Query("orprice") String orprice,
            @Query("acprice") String acprice,
            @Query("price_type") String price_type,
            @Query("disnum") String disnum,
            @Query("yearsnum") String yearsnum
    );

    //发起维修订单
    @POST("Order/Api/Repairorder")
    Observable<RepairordersBean> Repairorder(
            @Query("user_id") String user_id
    );

    //支付宝回调
    @POST("Order/Api/RetuAlipy")
    Observable<Base> RetuAlipy(
            @Query("out_trade_no") String out_trade_no,
            @Query("orderstatus") String orderstatus,
            @Query("user_id") String user_id,
            @Query("originalpr") String originalpr,
            @Query("nowpr") String nowpr,
            @Query("disnumber") String disnumber,
            @Query("yearsnum") String yearsnum
    );

    //微信回调成功
    @POST("Order/Api/WeChatSuccess")
    Observable<Base> WeChatSuccess(
            @Query("out_trade_no") String out_trade_no,
            @Query("orderstatus") String orderstatus,
            @Query("user_id") String user_id,
            @Query("originalpr") String originalpr,
            @Query("nowpr") String nowpr,
            @Query("disnumber") String disnumber,
            @Query("yearsnum") String yearsnum
    );

    //优惠券使用回滚
    @POST("Order/Api/OrderFail")
    Observable<Base> order_fail(
            @Query("out_trade_no") String out_trade_no,
            @Query("orderstatus") String orderstatus,
            @Query("user_id") String user_id,
            @Query("originalpr") String originalpr,
            @Query("nowpr") String nowpr,
            @Query("disnumber") String disnumber,
            @Query("yearsnum") String yearsnum
    );

    //微信回调失败
    @POST("Order/Api/WeChatError")
    Observable<Base> WeChatError(
            @Query("out_trade_no") String out_trade_no,
            @Query("orderstatus") String orderstatus,
            @Query("user_id") String user_id,
            @Query("originalpr") String originalpr,
            @Query("nowpr") String nowpr,
            @Query("disnumber") String disnumber,
            @Query("yearsnum") String yearsnum
    );

    //个人中心接口
    @POST("Order/Api/username")
    Observable<UsernameBean> username(
            @Query("user_id") String user_id
    );




}
