package com.qualara.ac.output.common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @class Notification
 * @description The engine's notifications: message keys with their values
 */
public class Notification {

	private Map<String, List<String>> mNotifications = new HashMap<String, List<String>>();

	public void addNotification(String key, String value) {
		mNotifications.computeIfAbsent(key, k -> new ArrayList<String>()).add(value);
	}

	public boolean hasNotificationByKey(String key) {
		return mNotifications.containsKey(key);
	}

	/**
	 * @description the values of the key, empty when it has none
	 */
	public List<String> getValueByKey(String key) {
		return mNotifications.getOrDefault(key, new ArrayList<String>());
	}
}
