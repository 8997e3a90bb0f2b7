/*
 * Checks LongitudeLatitudeGoolgeBaidu, which holds one point typed as Google or BaiDu, converts it
 * to the other type by a fixed offset and builds static map URLs. A point asked for its own type
 * returns the strings it was given. Comparisons after conversion use a 1e-9 tolerance because the
 * offset is applied in floating point.
 */
package com.oblalin.framework.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.oblalin.framework.util.LongitudeLatitudeGoolgeBaidu.LLType;

import org.junit.Test;

public class LongitudeLatitudeGoolgeBaiduTest {

    @Test
    public void convertsByTheOffsetAndBuildsMapUrls() {
        LongitudeLatitudeGoolgeBaidu google = new LongitudeLatitudeGoolgeBaidu("121.4825", "31.2365", LLType.Google);
        assertEquals("121.4825", google.getGoogleLongiude());
        assertEquals("31.2365", google.getGoogleLatiude());
        // Google to BaiDu adds the offset: 121.4825 + 0.0065 = 121.489 and 31.2365 + 0.006 =
        // 31.2425.
        assertEquals(121.489, Double.parseDouble(google.getLongiude(LLType.BaiDu)), 1e-9);
        assertEquals(31.2425, Double.parseDouble(google.getLatiude(LLType.BaiDu)), 1e-9);
        // A null type gives null.
        assertNull(google.getLongiude(null));

        LongitudeLatitudeGoolgeBaidu baidu = new LongitudeLatitudeGoolgeBaidu("121.489", "31.2425", LLType.BaiDu);
        // BaiDu to Google subtracts the same offset, returning to the first point.
        assertEquals(121.4825, Double.parseDouble(baidu.getGoogleLongiude()), 1e-9);
        assertEquals(31.2365, Double.parseDouble(baidu.getGoogleLatiude()), 1e-9);
        String lng = baidu.getGoogleLongiude();
        String lat = baidu.getGoogleLatiude();
        // The Google URL puts latitude before longitude and uses the converted strings.
        assertEquals("http://maps.google.com/maps/api/staticmap?center=" + lat + "," + lng
                + "&zoom=13&size=260x180&markers=color:blue|label:I|" + lat + "," + lng + "&sensor=false",
                baidu.getGoogleStaticMapURL());
        // The BaiDu URL puts longitude first and uses the stored strings unchanged.
        assertEquals("http://api.map.baidu.com/staticimage?center=121.489,31.2425&zoom=13&width=260&height=180"
                + "&markers=121.489,31.2425&markerStyles=s,9", baidu.getBaiDuStaticMapURL());
        // A null coordinate gives a null URL instead of one containing "null".
        assertNull(new LongitudeLatitudeGoolgeBaidu(null, "1", LLType.Google).getBaiDuStaticMapURL());
        assertNull(new LongitudeLatitudeGoolgeBaidu("1", null, LLType.Google).getGoogleStaticMapURL());
    }

}
