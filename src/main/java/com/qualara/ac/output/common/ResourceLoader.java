package com.qualara.ac.output.common;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

/**
 * @class ResourceLoader
 * @description Reads resources, such as templates, from the class path
 */
public class ResourceLoader {

	public String load(String path) {
		try (InputStream in = ResourceLoader.class.getClassLoader().getResourceAsStream(path)) {
			if (in == null) {
				throw new IllegalArgumentException("No resource " + path);
			}
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
