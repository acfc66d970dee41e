package com.fg.sdk.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;

/**
 * Turns the content beans of the public calls into the JSON extra that a plugin screen reads.
 */
public class FGUtil {

	public static String toExtraJson(Object content) {
		// Enums go out by name; use the other method where toString() values are expected.
		return JSON.toJSONString(content);
	}

	/**
	 * Enums go by their toString() value instead of their name.
	 */
	public static String toExtraJsonWithEnumToString(Object content) {
		return JSON.toJSONString(content, SerializerFeature.WriteEnumUsingToString);
	}
}
