/*
 * Holds app-wide constants: the WeChat app id, the server base address, two cache paths and two
 * source-only annotations that group string values.
 */
package com.garverex.xsdgj.base;

import com.garverex.xsdgj.util.AppUtils;
import com.garverex.xsdgj.util.FileUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class Constant {
	public static final String WX_APP_ID = "YOUR_WX_APP_ID";
	/**
	 * The back end's address; the system property xsdgj.api points the app at another one.
	 */
	public static final String API_BASE_URL = System.getProperty("xsdgj.api", "http://app.service-host.example/admin.php/");
	/**
	 * Both paths are computed once, when the class first loads, from AppUtils.getAppContext(), so
	 * that context must be ready before Constant is first touched.
	 */
	public static String PATH_DATA = FileUtils.createRootPath(AppUtils.getAppContext())+ "/cache";
	public static String BASE_PATH = AppUtils.getAppContext().getCacheDir().getPath();

	@Retention(RetentionPolicy.SOURCE)
	public @interface Gender {
		String MALE = "male";
		String FEMALE = "female";
	}

	@Retention(RetentionPolicy.SOURCE)
	public @interface Distillate {
		String ALL = "";
		String DISTILLATE = "true";
	}
}
