/*
 * Reads and writes ZIP data with java.util.zip. unzipText scans a stream for one entry by exact
 * name and reads it as UTF-8 text, and zipText builds an in-memory archive with a single text
 * entry. zipFile and zipFiles write an archive to a path by calling zipOutputStream, which
 * validates the arrays, copies each existing file into its own entry and closes the stream.
 * addEntry and addBytes append one entry to a ZipOutputStream owned by the caller and leave it
 * open for further entries.
 */
package com.selrelin.common.utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public class ZipUtils {

	/**
	 * Java：直接解出壓縮檔中的某一個文字檔內容
	 * @param fileZIP 要被解壓縮的zip檔輸入流
	 * @param txtFileName 你要把那個文字檔在zip檔裡面的路徑抓出來呀?
	 * @return 文字檔內容
	 */
	public static String unzipText(InputStream fileZIP , String txtFileName) {
		// Stays null if the stream is null, no entry matches, or reading fails.
		String result = null;
		if (fileZIP != null) {
			ZipInputStream zipinputstream = null;
			try {
				zipinputstream = new ZipInputStream(fileZIP);
				ZipEntry zipentry;
				// Names are compared exactly, including any folder prefix such as docs/readme.txt.
				// After getNextEntry the stream reads only that entry's data, so the text read
				// stops at the entry's end.
				while ((zipentry = zipinputstream.getNextEntry()) != null) {
					String entryName = zipentry.getName();
					if (txtFileName.equals(entryName)) {
						result = IOUtils.toString(zipinputstream, "UTF-8");
						return result;
					}
				}
			} catch (IOException ex) {
				ex.printStackTrace();
			} finally {
				if (zipinputstream != null) {
					try {
						// Closing the ZipInputStream also closes the stream the caller passed in.
						zipinputstream.close();
					} catch (IOException ex) {
						ex.printStackTrace();
					}
				}
			}
		}
		return result;
	}
	
	/**
	 * @param text
	 * @param entryName ex. log.txt
	 */
	public static byte[] zipText(String text, String entryName) {
		// Null is returned if either argument is null.
		byte[] resultBytes = null;
		if (text != null && entryName != null) {
			
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			ZipOutputStream out = new ZipOutputStream(baos);
			
			try {
				ZipEntry zipEntry = new ZipEntry(entryName); // 此壓縮輸入集的名稱
				out.putNextEntry(zipEntry);
				
				// 添加在壓縮輸入集的內容
				out.write(text.getBytes("UTF-8"));
				
				out.closeEntry();
			} catch (IOException e1) {
				e1.printStackTrace();
			} finally {
				// Closing writes the archive's central directory, so it must come before
				// toByteArray; without it the bytes would not form a complete archive.
				IOUtils.closeQuietly(out);
			}
			
			// After an IOException, whatever bytes were written are still returned rather than
			// null.
			resultBytes = baos.toByteArray();
		}
		
		return resultBytes;
	}
	
	/**
	 * 壓縮檔案
	 * @param inFilePaths 要壓縮的檔案完整路徑陣列
	 * @param zipEntryNames 存在於 zipFile 中的檔名陣列
	 * @param zipFilePath 壓縮檔存放的完整路徑
	 */
	public static File zipFile(File[] inFilePaths, String[] zipEntryNames, String zipFilePath) throws Exception {
		FileOutputStream fOS = null;
		File file = null;
		try {
			// A bare file name has no parent, so no folders are created in that case.
			file = new File(zipFilePath);
			File parent = file.getParentFile();
			if (parent != null) {
				parent.mkdirs();
			}
			
			fOS = new FileOutputStream(file);
			zipOutputStream(inFilePaths, zipEntryNames, fOS);
			
		} finally {
			IOUtils.closeQuietly(fOS);
		}
		
		return file;
	}
	
	/**
	 * 壓縮檔案，並指定存放在 zipFile 中的檔名皆與原檔名相同
	 * @param inFilePaths 要壓縮的檔案的完整路徑陣列
	 * @param zipFilePath 壓縮檔的存放完整路徑
	 */
	public static File zipFiles(File[] inFilePaths, String zipFilePath) throws Exception {
		// Each entry is named after the file's base name; two files with the same name in
		// different folders would give duplicate entry names, which ZipOutputStream rejects with a
		// ZipException.
		String[] zipEntryNames = new String[inFilePaths.length];
		for (int i = 0; i < inFilePaths.length; i++) {
			zipEntryNames[i] = inFilePaths[i].getName();
		}
		
		return zipFile(inFilePaths, zipEntryNames, zipFilePath);
	}
	
	/**
	 * 壓縮檔案
	 * @param inFilePaths 要壓縮的檔案完整路徑陣列
	 * @param zipEntryNames 存在於 zipFile 中的檔名陣列
	 * @param out
	 */
	public static void zipOutputStream(File[] inFilePaths, String[] zipEntryNames, OutputStream out) throws Exception {
		// All three checks run before anything is written to the output stream.
		if (inFilePaths == null) {
			throw new IllegalArgumentException("inFilePaths is null");
		}
		
		if (zipEntryNames == null) {
			throw new IllegalArgumentException("zipFileNames is null");
		}
		
		if (inFilePaths.length != zipEntryNames.length) {
			throw new IllegalArgumentException("inFilePaths.length(" + inFilePaths.length
					+ ") is not equal zipFileNames.length(" + zipEntryNames.length + ")");
		}
		
		ZipOutputStream zipOut = null;
		try {
			zipOut = new ZipOutputStream(out);
			for (int i = 0; i < inFilePaths.length; i++) {
				File inFile = inFilePaths[i];
				
				// Missing files are skipped without an entry, so the archive can hold fewer
				// entries than the arrays have.
				if (!inFile.exists()) {
					continue;
				}
				
				ZipEntry zipEntry = new ZipEntry(zipEntryNames[i]);
				zipOut.putNextEntry(zipEntry);
				
				FileInputStream fIn = null;
				try {
					fIn = new FileInputStream(inFile);
					// Bytes go into the current entry; only the file stream is closed here, and
					// zipOut stays open for the next entry.
					IOUtils.copy(fIn, zipOut);
				} finally {
					IOUtils.closeQuietly(fIn);
				}
				
				zipOut.closeEntry();
			}
		} finally {
			// Closing zipOut finishes the archive and also closes the caller's output stream.
			IOUtils.closeQuietly(zipOut);
		}
	}
	
	/**
	 * 壓縮檔案，並指定存放在 zipFile 中的檔名皆與原檔名相同
	 * @param inFilePaths 要壓縮的檔案的完整路徑陣列
	 * @param out 
	 */
	public static void zipOutputStream(File[] inFilePaths, OutputStream out) throws Exception {
		// Uses each file's base name as its entry name, just as zipFiles does.
		String[] zipFileNames = new String[inFilePaths.length];
		for (int i = 0; i < inFilePaths.length; i++) {
			zipFileNames[i] = inFilePaths[i].getName();
		}
		
		zipOutputStream(inFilePaths, zipFileNames, out);
	}

	/**
	 * @param zipOut
	 * @param filePathForInput 輸入檔路徑
	 * @param entryNameForOutput 輸出集名稱(ex: log.txt)
	 * @throws FileNotFoundException
	 * @throws IOException
	 */
	public static void addEntry(ZipOutputStream zipOut, String filePathForInput, String entryNameForOutput) throws FileNotFoundException, IOException {
		// If the file is missing, FileNotFoundException is thrown before any entry is started; the
		// stream is then closed by the InputStream overload.
		FileInputStream in = new FileInputStream(filePathForInput); 
		addEntry(zipOut, in, entryNameForOutput);
	}
	
	/**
	 * @param zipOut
	 * @param inputStream 輸入流，完成後會被關閉
	 * @param entryNameForOutput 輸出集名稱(ex: log.txt)
	 * @throws FileNotFoundException
	 * @throws IOException
	 */
	public static void addEntry(ZipOutputStream zipOut, InputStream inputStream, String entryNameForOutput) throws FileNotFoundException, IOException {
		// The caller owns zipOut and must close or finish it; only the input stream is closed
		// here, even when the copy fails.
		try {
			ZipEntry zipEntry = new ZipEntry(entryNameForOutput); // 此壓縮輸入集的名稱
			zipOut.putNextEntry(zipEntry);
			IOUtils.copy(inputStream, zipOut);
			zipOut.closeEntry();
		} finally {
			IOUtils.closeQuietly(inputStream);
		}
	}
	
	/**
	 * @param zipOut
	 * @param outputBuf Byte 輸入集中放的資料
	 * @throws IOException 
	 */
	public static void addBytes(ZipOutputStream zipOut, byte[] outputBuf, String entryNameForOutput) throws IOException {
		// The whole array becomes one entry, and zipOut stays open for more entries.
		ZipEntry zipEntry = new ZipEntry(entryNameForOutput); // 此壓縮輸入集的名稱

		zipOut.putNextEntry(zipEntry);
		zipOut.write(outputBuf);
		zipOut.closeEntry();
	} 
	
	

}
