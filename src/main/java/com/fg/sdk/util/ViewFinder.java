package com.fg.sdk.util;

import android.view.View;

import java.lang.reflect.Field;

/**
 * Binds each View field of a holder to the view under root whose id has the field's name.
 */
public class ViewFinder {

	public static void init(Object holder, View root) {
		// Walks up the superclasses so fields declared in a base holder are bound too.
		for (Class<?> c = holder.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
			for (Field field : c.getDeclaredFields()) {
				if (!View.class.isAssignableFrom(field.getType())) {
					continue;
				}
				int id = ResLoader.getId(root.getContext(), field.getName(), "id");
				// A field with no matching id keeps its value.
				if (id == 0) {
					continue;
				}
				try {
					field.setAccessible(true);
					// An id with no view under root sets the field to null.
					field.set(holder, root.findViewById(id));
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				}
			}
		}
	}
}
