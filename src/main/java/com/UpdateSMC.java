/*
 * Command-line entry for the metric-pair import. It needs seven arguments, and the seventh picks
 * the file format: JSON is parsed as JSON and anything else as CSV.
 */
package com;

import db.Constants;

public class UpdateSMC {

	public static void main(String[] args) {
		if(args.length < 7 ){
			System.out.println("Args Not Found! [ DB File Path, headerBool, BatchSize, DB Name, UserName, PassWD, FileFormat]");
			return;
		}
		System.out.println("[ Data Migration Started... ]\n");
		
		new Constants(args[3],args[4],args[5]);

		Utility.ReadAutoSmcFromfileWriteDB(args[0], Boolean.parseBoolean(args[1]), Integer.parseInt(args[2]),args[6]);
		System.out.println("\n[ Data Migration Completed... ]");
	}
	

}
