package com.selrelin.common.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File helpers in the manner of commons-io.
 */
public class FileUtils {

	private FileUtils() {
	}

	/**
	 * Writes the text, replacing the file and creating its parent directories.
	 */
	public static void writeStringToFile(File file, String data, String encoding) throws IOException {
		// Opened before the try: if opening fails, there is nothing to close and the IOException
		// propagates.
		OutputStream out = openOutputStream(file);
		try {
			IOUtils.write(data, out, encoding);
		} finally {
			// Close errors are swallowed; only open and write errors reach the caller.
			IOUtils.closeQuietly(out);
		}
	}

	public static byte[] readFileToByteArray(File file) throws IOException {
		InputStream in = new FileInputStream(file);
		try {
			return IOUtils.toByteArray(in);
		} finally {
			IOUtils.closeQuietly(in);
		}
	}

	/**
	 * Copies the file, replacing the destination and creating its parent directories.
	 */
	public static void copyFile(File srcFile, File destFile) throws IOException {
		InputStream in = new FileInputStream(srcFile);
		try {
			OutputStream out = openOutputStream(destFile);
			try {
				IOUtils.copy(in, out);
			} finally {
				IOUtils.closeQuietly(out);
			}
		} finally {
			IOUtils.closeQuietly(in);
		}
	}

	/**
	 * Deletes a file; accepts null and never throws.
	 */
	public static boolean deleteQuietly(File file) {
		try {
			// False for null, for a missing file, for a non-empty directory and for any failed
			// delete.
			return file != null && file.delete();
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Extension after the last dot of the last path segment, without the dot: "a/b.jpg" gives
	 * "jpg"; "" when there is none.
	 */
	public static String getExtension(String filename) {
		int dot = filename.lastIndexOf('.');
		// Example: "a.b/c" gives "" because the last dot lies before the last separator. "x." also
		// gives "".
		int separator = Math.max(filename.lastIndexOf('/'), filename.lastIndexOf('\\'));
		return dot > separator ? filename.substring(dot + 1) : "";
	}

	private static OutputStream openOutputStream(File file) throws IOException {
		File parent = file.getParentFile();
		if (parent != null) {
			// The result of mkdirs is ignored; if it fails, the FileOutputStream constructor
			// throws instead.
			parent.mkdirs();
		}
		return new FileOutputStream(file);
	}
}
