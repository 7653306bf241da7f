/*
 * Filters file names by extension, ignoring case, and works as both a FileFilter and a
 * FilenameFilter. Extensions are lowercased once when they are set, and each name is lowercased
 * before comparison. A null extension list accepts every name, while folders pass accept(File)
 * only when includeFolder is set.
 */
package com.selrelin.common.filter;

import java.io.File;
import java.io.FileFilter;
import java.io.FilenameFilter;

/**
 * 针对文件类型过滤文件列表
 * <p>
 * 1、 对于其它数据类型，默认过滤掉.<br/>
 * 2、查询文件类型，属于传入扩展名种的文件，当然其扩展名也是默认不区分大小写的.<br/>
 *
 */
public class FileExtFilter implements FileFilter, FilenameFilter {
	private String[] allowExts = null;
	private boolean mIncludeFolder = false;
	
	public FileExtFilter(String[] exts) {
		this(exts, false);
	}
	
	public FileExtFilter(String[] exts, boolean includeFolder) {
		setAllowExts(exts);
		this.mIncludeFolder = includeFolder;
	}
	
	@Override
	public boolean accept(File file) {
		// Directories and other entries that are not regular files skip the extension test and
		// follow mIncludeFolder.
		if (file.isFile()) {
			return accept(file.getName());
		} else {
			return mIncludeFolder;
		}
	}

	/**
	 * 按照扩展名判断是否满足查询条件
	 */
	private boolean accept(String filename) {
		boolean accept = false;
		String filenameLower = filename.toLowerCase();
		if (allowExts != null) {
			for (int i = 0; i < allowExts.length; i++) {
				String allowext = allowExts[i];
				// For example, with {"jpg"}, "Photo.JPG" becomes "photo.jpg", which ends with
				// ".jpg", so it is accepted. An empty array accepts nothing.
				if (filenameLower.endsWith("."+allowext)) {
					accept = true;
					break;
				}
			}
		} else {
			accept = true;
		}
		return accept;
	}

	/**
	 * 设置接受的文件扩展名
	 * 
	 * @param allowExts
	 *            不需要带.，如jpg png，不用区分大小写
	 */
	public void setAllowExts(String[] allowExts) {
		this.allowExts = allowExts;
		if (allowExts != null) {
			for (int i = 0; i < allowExts.length; i++) {
				String allowext = allowExts[i];
				if (allowext != null) {
					allowext = allowext.toLowerCase();
				}
				// Writes back into the caller's array, so the array passed in is lowercased too.
				allowExts[i] = allowext;
			}
		}
	}

	@Override
	public boolean accept(File dir, String filename) {
		// No folder check here, unlike accept(File); every name goes straight to the extension
		// test.
		return accept(filename);
	}
	
	public String[] getAllowExts() {
		return allowExts;
	}
}
