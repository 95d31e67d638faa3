/*
 * Plain JUnit checks of CoolerUtils: size formatting, the Celsius-to-Fahrenheit conversion and the
 * package lookup, with no Android runtime needed.
 */
package com.zaldetec.phone.cooler.master.coolerphone;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;

import org.junit.Test;

/** Job 11: the rules of CoolerUtils. */
public class CoolerUtilsTest {

	@Test
	public void formatSizeUsesTheLargestUnitAndTruncates() {
		// Sizes are given in KB. Below 1024 the value stays in KB, and each step of 1024 climbs
		// one unit with the fraction dropped, so 1572864 KB, which is 1.5 GB, prints as 1 GB.
		assertEquals("1023 KB", CoolerUtils.formatSize(1023));
		assertEquals("1 MB", CoolerUtils.formatSize(1024));
		assertEquals("1023 MB", CoolerUtils.formatSize(1024 * 1024 - 1));
		assertEquals("1 GB", CoolerUtils.formatSize(1572864));
		// GB is the top unit, so 2048 GB is not carried any higher.
		assertEquals("2048 GB", CoolerUtils.formatSize(2048f * 1024 * 1024));
	}

	@Test
	public void celsiusToFahrenheitRoundsToThreeDecimals() {
		// 37 * 9 / 5 + 32 = 98.6, compared with zero tolerance.
		assertEquals(98.6f, CoolerUtils.celsiusToFahrenheit(37f), 0f);
		assertEquals(98.96f, CoolerUtils.celsiusToFahrenheit(37.2f), 0f);
		assertEquals(32f, CoolerUtils.celsiusToFahrenheit(0f), 0f);
	}

	@Test
	public void findPackageStatusTellsNewFromListedIgnoringCase() {
		ArrayList<RunningAppInfo> listed = new ArrayList<>();
		for (String name : new String[] {"com.example.alpha", "com.example.beta"}) {
			RunningAppInfo info = new RunningAppInfo();
			info.setPackageName(name);
			listed.add(info);
		}
		// 2 means the package is already listed and 1 that it is new; the match ignores case.
		assertEquals(2, CoolerUtils.findPackageStatus(listed, "com.example.beta"));
		assertEquals(2, CoolerUtils.findPackageStatus(listed, "COM.EXAMPLE.ALPHA"));
		assertEquals(1, CoolerUtils.findPackageStatus(listed, "com.example.gamma"));
		CoolerUtils.findPackageStatus(listed, "com.example.alpha");
		// An empty list answers 1, whatever the previous call left.
		assertEquals(1, CoolerUtils.findPackageStatus(new ArrayList<>(), "com.example.alpha"));
	}
}
