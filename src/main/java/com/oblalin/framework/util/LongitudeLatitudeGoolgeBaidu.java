/*
 * Holds one coordinate pair as strings tagged Google or BaiDu, shifts it into the other system by
 * fixed offsets, and builds static map image requests for each service from the shifted values.
 */
package com.oblalin.framework.util;

public class LongitudeLatitudeGoolgeBaidu {

    public enum LLType {
        Google,BaiDu
    }

    private String longiude = null;
    private String latiude = null;

    private LLType type = LLType.Google;
    /**
     * 经纬度 谷歌 和 百度 的互相转换。
     * <pre>
     * 得到的是Google与百度地图的差值。
     * 经度2 = 经度1 + dlng
     * 纬度2 = 纬度1 + dlat
     * </pre>
     * @param longiude
     * @param latiude
     */
    public LongitudeLatitudeGoolgeBaidu(String longiude, String latiude,LLType type) {
        this.longiude = longiude;
        this.latiude = latiude;
        this.type = type;
    }
    /**
     * 获取经度
     * @param type 进行转换的目标type，如果是一样，则取原值，否则进行坐标转换处理。
     * @return
     */
    public String getLongiude(LLType type) {
       if(type==null){
           return null;
       }
       // The same system returns the stored string as is, without parsing it; any other target
       // parses it, so a null or non-numeric value throws there.
       if(type==this.type){
           return longiude;
       }
       // Google to BaiDu adds the offset and the reverse subtracts it: longitude "121.4825" tagged
       // Google, read as BaiDu, gives about 121.489.
       if(this.type==LLType.Google){
           return String.valueOf(Double.parseDouble(longiude)+0.0065);
       }else{
           return String.valueOf(Double.parseDouble(longiude)-0.0065);
       }
    }
    /**
     * 获取维度
     * @param type
     * @return
     */
    public String getLatiude(LLType type) {
        if(type==null){
            return null;
        }
        if(type==this.type){
            return latiude;
        }
        // Same scheme as the longitude getter, with 0.0060 as the offset.
        if(this.type==LLType.Google){
            return String.valueOf(Double.parseDouble(latiude)+0.0060);
        }else{
            return String.valueOf(Double.parseDouble(latiude)-0.0060);
        }
    }

    public String getGoogleLongiude(){
        return getLongiude(LLType.Google);
    }
    public String getGoogleLatiude(){
        return getLatiude(LLType.Google);
    }


    public String getBaiDuStaticMapURL(){

        // Gives null rather than a request that contains "null".
        if(this.longiude==null||this.latiude==null){
            return null;
        }
        // The Baidu request puts longitude first, while the Google one below puts latitude first.
        return "http://api.map.baidu.com/staticimage?center=" +getLongiude(LLType.BaiDu)+","+getLatiude(LLType.BaiDu) + "&zoom=13"+"&width=260"+"&height=180"+
                "&markers="+getLongiude(LLType.BaiDu)+","+getLatiude(LLType.BaiDu)+"&markerStyles=s,9";
    }

    public String getGoogleStaticMapURL(){
        if(this.longiude==null||this.latiude==null){
            return null;
        }
        return "http://maps.google.com/maps/api/staticmap?center=" +getLatiude(LLType.Google)+","+getLongiude(LLType.Google) + "&zoom=13"+"&size=260x180"+
                "&markers=color:blue|label:I|"+getLatiude(LLType.Google)+","+getLongiude(LLType.Google)+"&sensor=false";
    }





}
