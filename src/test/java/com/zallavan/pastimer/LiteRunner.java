/*
 * Overrides one build property so that Robolectric loads a different resource APK and package name
 * for every test in a class using this runner.
 */
package com.zallavan.pastimer;

import java.util.Properties;

import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;

/** Runs its tests in the lite edition: the resource package aapt made as com.zallavan.pastimer.lite. */
public class LiteRunner extends RobolectricTestRunner {

	public LiteRunner(Class<?> testClass) throws InitializationError {
		super(testClass);
	}

	@Override
	protected Properties getBuildSystemApiProperties() {
		Properties properties = new Properties();
		properties.putAll(super.getBuildSystemApiProperties());
		// All other build properties are copied unchanged; setProperty throws if lite_resource_apk
		// is absent, since the value would be null.
		properties.setProperty("android_resource_apk", properties.getProperty("lite_resource_apk"));
		return properties;
	}
}
