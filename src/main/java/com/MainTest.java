/*
 * Sends the first three arguments (URL, method, request JSON) to Utility.getJsonData and prints
 * the reply.
 */
package com;

public class MainTest {

	public static void main(String[] args) {
		
		
		String Url = args[0];
		String Method = args[1];
		String Json = args[2];
		
		String res = Utility.getJsonData(Url, Method, Json);
		System.out.println("RESPONSE:"+res);
	}

}
