/*
 * Reads exported data files line by line, maps each row to Alert, Incident or SmartMetric objects,
 * and writes them through ExecuteQuery in batches. It can also rewrite an alert CSV with derived
 * columns, load alerts back from the alert table, and forward HTTP requests by method. The
 * importers share one pattern: skip an optional header, split each line with a quote-aware regex,
 * check the field count, fill the object, flush when the line counter reaches a multiple of batch,
 * and flush the rest after the loop. There are no fields, and each reader or connection is opened
 * and closed inside the method that uses it.
 */
package com;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import db.psql.ExecuteQuery;
import db.psql.MakeConnection;
import db.schema.Alert;
import db.schema.Incident;
import db.schema.SmartMetric;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Scanner;

public class Utility {	
	
	/**
	 * Takes 15-column lines but maps only columns 0 to 8: ids, names, then forward weight,
	 * backward weight, and the a, b and ab counts. A non-integer in columns 4 to 8 throws out of
	 * the loop to the outer catch, which ends the import and drops the rows still pending in the
	 * list.
	 */
	public static void ReadAutoSmcFromSuggSMCfileWriteDB(String filePath, boolean headerBool, int batch){
	
		File f = new File(filePath);	
		
		try (BufferedReader br = new BufferedReader(new FileReader(f.getAbsolutePath())))
        {
    		
    		// count is the 1-based number of the current data line, and the header is not counted.
    		int count = 1;

    		if(headerBool){
        		br.readLine();
    		}
    		
    		String line = "";
    		
    		ArrayList<SmartMetric> metricArrayList = new ArrayList<SmartMetric>();
    		
    		while ((line = br.readLine()) != null)
            {           	
    			// split on commas outside quotes and brackets
    			String[] rs = line.split(",(?=(?:[^\"]*\"[^\"]*\")*[^\"]*$)(?![^\\(\\[\\{]*[\\]\\)\\}])");
    			// A comma stays inside a field when an odd number of double quotes follows it, or
    			// when a closing bracket comes before any opening one. So a,"b,c",[d,e] gives a,
    			// "b,c" and [d,e], with quotes and brackets kept. String.split drops trailing
    			// empty fields, so a row ending in empty columns fails the size check.
    			if (rs.length == 15){
							SmartMetric smartMetric = new SmartMetric();
						
							smartMetric.setMetricAid(rs[0]);
							smartMetric.setMetricBid(rs[1]);
							smartMetric.setMetricAname(rs[2]);
							smartMetric.setMetricBname(rs[3]);
							smartMetric.setForWeightCount(Integer.parseInt(rs[4]));
							smartMetric.setBackWeightCount(Integer.parseInt(rs[5]));
							smartMetric.setaCount(Integer.parseInt(rs[6]));
							smartMetric.setbCount(Integer.parseInt(rs[7]));
							smartMetric.setAbCount(Integer.parseInt(rs[8]));
							
    					metricArrayList.add(smartMetric);
    			}else{
    				System.out.println("Error in Data Migration:  Row Size:"+rs.length );
    				System.out.println("line: "+count+" | Data: "+line);
    			}
    			if(count % batch == 0){
    				ExecuteQuery.writeAutoSMC(metricArrayList);
    				metricArrayList.clear();
    				System.out.println("Data Migration: "+count+" tuples processed... ");
    			}
    			count++;
            }
    		// Writes what is left after the last full batch. It is also called with an empty list
    		// when the line count is an exact multiple of batch.
    		ExecuteQuery.writeAutoSMC(metricArrayList);
    		metricArrayList.clear();
    		System.out.println("Data Migration: Remaining of "+count+" tuples processed... ");
    		  
    		
        }catch(Exception ex){
        	ex.printStackTrace();
        }
	}
	
	/**
	 * The format is compared trimmed and case-insensitively, and is checked again on each line. In
	 * JSON mode each line must be one JSON array of objects with keys metricAid, metricBid,
	 * metricAname, metricBname, aCount, bCount, abCount, forWeightCount and backWeightCount, so
	 * one line can yield many rows. A null format ends the import at the first data line through
	 * the outer catch.
	 */
	public static void ReadAutoSmcFromfileWriteDB(String filePath, boolean headerBool, int batch, String format){
		File f = new File(filePath);	
		try (BufferedReader br = new BufferedReader(new FileReader(f.getAbsolutePath())))
        {
    		int count = 1;
    		if(headerBool){
        		br.readLine();
    		}
    		String line = "";
    		ArrayList<SmartMetric> metricArrayList = new ArrayList<SmartMetric>();
    		while ((line = br.readLine()) != null){           	
    			if(format.trim().equalsIgnoreCase("JSON")){
    				try{
    					JsonArray data = JsonParser.parseString(line).getAsJsonArray();
    					for(int i=0;i<data.size();i++){
    						SmartMetric autoSMC = new SmartMetric();
    						// A missing key makes Gson's get return null, and a non-numeric count
    						// makes getAsInt throw. Either way only this element is printed and
    						// skipped, and the rest of the array is still read.
    						try{
    							JsonObject jo = data.get(i).getAsJsonObject();
    						
    							autoSMC.setMetricAid(jo.get("metricAid").getAsString());
    							autoSMC.setMetricBid(jo.get("metricBid").getAsString());
    		 
    							autoSMC.setMetricAname(jo.get("metricAname").getAsString());
    							autoSMC.setMetricBname(jo.get("metricBname").getAsString());
    		 
    							autoSMC.setaCount(jo.get("aCount").getAsInt());
    							autoSMC.setbCount(jo.get("bCount").getAsInt());
    							autoSMC.setAbCount(jo.get("abCount").getAsInt());
    							autoSMC.setForWeightCount(jo.get("forWeightCount").getAsInt());
    							autoSMC.setBackWeightCount(jo.get("backWeightCount").getAsInt());
    							
    							metricArrayList.add(autoSMC);
    						}catch(Exception e){
    							System.out.println("Data Skipped : Error in Data Migration:  Data:["+data.get(i).toString()+"]");
        					}	
    					}
    				}catch(Exception e){
    					// A line that is not a JSON array is skipped whole, but it still advances
    					// count.
    					System.out.println("Tuple Skipped : Error in Data Migration:  Tuple:["+line+"]");
    				}	
    			}else{
    				// any other format is read as CSV
    				String[] rs = line.split(",(?=(?:[^\"]*\"[^\"]*\")*[^\"]*$)(?![^\\(\\[\\{]*[\\]\\)\\}])");
    				// CSV rows need exactly 12 fields but only the first 9 are mapped, in the same
    				// order as the 15-column reader. A parse failure here is not caught per row
    				// and ends the import.
    				if(rs.length == 12){
						SmartMetric smartMetric = new SmartMetric();
						smartMetric.setMetricAid(rs[0]);
						smartMetric.setMetricBid(rs[1]);
						smartMetric.setMetricAname(rs[2]);
						smartMetric.setMetricBname(rs[3]);
						smartMetric.setForWeightCount(Integer.parseInt(rs[4]));
						smartMetric.setBackWeightCount(Integer.parseInt(rs[5]));
						smartMetric.setaCount(Integer.parseInt(rs[6]));
						smartMetric.setbCount(Integer.parseInt(rs[7]));
						smartMetric.setAbCount(Integer.parseInt(rs[8]));
						metricArrayList.add(smartMetric);
					}else{
						System.out.println("Tuple Skipped : Error in Data Migration:  Row Size:"+rs.length );
						System.out.println("line: "+count+" | Data: "+line);
					}
    			}	
    			// Batches follow line numbers, not rows, so in JSON mode one line holding 500
    			// objects adds 500 entries before the next check.
    			if(count % batch == 0){
    				ExecuteQuery.writeAutoSMC(metricArrayList);
    				metricArrayList.clear();
    				System.out.println("Data Migration: "+count+" tuples processed... ");
    			}
    			count++;
            }
    		ExecuteQuery.writeAutoSMC(metricArrayList);
    		metricArrayList.clear();
    		System.out.println("Data Migration: Remaining of "+count+" tuples processed... ");
        }catch(Exception ex){
        	ex.printStackTrace();
        }
	}
	
	/**
	 * Upserts 17-column alert lines in batches. Column 15 is overwritten before mapping, and
	 * column 14 must be an integer or the import ends in the outer catch. Every alert gets version
	 * v1 and rcaFlag 0. Only quotes protect commas here, so commas inside brackets do split a
	 * field.
	 */
	public static void ReadAlertsFromfileWriteDB(String filePath, boolean headerBool, int batch){
		
		File f = new File(filePath);	
		
		try (BufferedReader br = new BufferedReader(new FileReader(f.getAbsolutePath())))
        {
    		
    		int count = 1;

    		if(headerBool){
        		br.readLine();
    		}
    		
    		String line = "";
    		
    		ArrayList<Alert> alerts = new ArrayList<Alert>();
    		
    		while ((line = br.readLine()) != null)
            {      		
    			// split on commas outside quotes
    			String[] rs = line.split(",(?=(?:[^\"]*\"[^\"]*\")*[^\"]*$)");
    			if (rs.length == 17){
						// rs[15] becomes the two-character literal ''.
						rs[15] = "''";
						
						// the ip follows "|$" in the tier value
						String tier = rs[3];
						String ip = "";
						if(tier != null && tier.split("\\|\\$").length > 1 ){
							ip = tier.split("\\|\\$")[1];
						}
						
						Alert alert = new Alert();
						
						alert.setId(rs[0]);
						alert.setAlertType(rs[1]);
						alert.setStatus(rs[2]);
						alert.setTier(tier);
						alert.setServer(rs[4]);
						alert.setGroupId(rs[5]);
						alert.setGraphId(rs[6]);
						alert.setSeverity(rs[7]);
						alert.setPrevSeverity(rs[8]);
						alert.setAlertTime(rs[9]);
						alert.setIncidentId(rs[10]);
						alert.setAlertValue(rs[11]);
						alert.setThreshold(rs[12]);
						alert.setAlert_Message(rs[13]);
						alert.setAnomalous(Integer.parseInt(rs[14]));
						alert.setTierIncidentid(rs[15]);
						alert.setrName(rs[16]);
						alert.setIp(ip);
						alert.setVersion("v1");
						alert.setRcaFlag(0);
    					alerts.add(alert);
    			}else{
    				System.out.println("Error in Data Migration:  Row Size:"+rs.length );
    				System.out.println("line: "+count+" | Data: "+line);
    			}
    			if(count % batch == 0){
    				ExecuteQuery.upsertAlerts(alerts);
    				alerts.clear();
    				System.out.println("Data Migration: "+count+" tuples processed... ");
    			}
    			count++;
            }
    		ExecuteQuery.upsertAlerts(alerts);
    		alerts.clear();
    		System.out.println("Data Migration: Remaining of "+count+" tuples processed... ");
    		  
    		
        }catch(Exception ex){
        	ex.printStackTrace();
        }
	}
	
	/**
	 * Writes 13-column incident lines through ExecuteQuery.writeIncidents in batches. Every field
	 * passes through cleanStr first, and columns 10 and 11 must be integers after cleaning or the
	 * import ends. Graph and both root lists start empty, and version is v1.
	 */
	public static void ReadincidentsFromfileWriteDB(String filePath, boolean headerBool, int batch){
		
		File f = new File(filePath);	
		
		try (BufferedReader br = new BufferedReader(new FileReader(f.getAbsolutePath())))
        {
    		
    		int count = 1;

    		if(headerBool){
        		br.readLine();
    		}
    		
    		String line = "";
    		
    		ArrayList<Incident> incidents = new ArrayList<Incident>();
    		
    		while ((line = br.readLine()) != null)
            {      		
    			// split on commas outside quotes and braces
    			String[] rs = line.split(",(?=(?:[^\"]*\"[^\"]*\")*[^\"]*$)(?![^\\{]*[\\}])");
    			// Only braces protect commas here, so a tag set like {a,b} stays one field, while
    			// commas inside square brackets or parentheses split.
    			if (rs.length == 13){
						String tier = cleanStr(rs[8]);
						String ip = "";
						if(tier != null && tier.split("\\|\\$").length > 1 ){
							ip = tier.split("\\|\\$")[1];
						}
						
		    			Incident incident = new Incident();
		    			
		    			incident.setId(cleanStr(rs[0]));
		    			incident.setStatus(cleanStr(rs[1]));
		    			incident.setIncidentType(cleanStr(rs[2]));
		    			incident.setStartTime(cleanStr(rs[3]));
		    			incident.setEndTime(cleanStr(rs[4]));
		    			incident.setRootCause(cleanStr(rs[5]));
		    			incident.setProbableRootCause(cleanStr(rs[6]));
		    			incident.setServer(cleanStr(rs[7]));
		    			incident.setTier(cleanStr(rs[8]));
		    			incident.setAllProbableRootCauses(cleanStr(rs[9]));
		    			incident.setAlertCount(Integer.parseInt(cleanStr(rs[10])));
		    			incident.setAnomalous(Integer.parseInt(cleanStr(rs[11])));
		    			
		    			// tags come as "{a,b,c}"
		    			String tagsStr = cleanStr(rs[12]).replaceAll("[{}]", "");
		    			// A quoted {a,b} becomes {a,b}, then a,b, then the list a and b. Spaces
		    			// are not trimmed, so {a, b} keeps " b". The text {} leaves an empty
		    			// string, so the empty ArrayList is kept. Arrays.asList returns a
		    			// fixed-size list.
		    			List<String> tags =new ArrayList<>();
		    			if(!tagsStr.isEmpty()){
		    				tags = Arrays.asList(tagsStr.split(","));
		    			}
		    			incident.setTags(tags);
		    			
		    			incident.setGraph("");//with default value ""
		    			incident.setUserSpecifiedRoots(new ArrayList<>());//with default value new ArrayList<>()
		    			incident.setIp(ip);
		    			incident.setVersion("v1");//with default value "v1"
		    			incident.setSystemGeneratedRoots(new ArrayList<>());
		    			
		    			incidents.add(incident);
    			}else{
    				System.out.println("Error in Data Migration:  Row Size:"+rs.length );
    				System.out.println("line: "+count+" | Data: "+line);
    			}
    			if(count % batch == 0){
    				ExecuteQuery.writeIncidents(incidents);
    				incidents.clear();
    				System.out.println("Data Migration: "+count+" tuples processed... ");
    			}
    			count++;
            }
    		ExecuteQuery.writeIncidents(incidents);
    		incidents.clear();
    		System.out.println("Data Migration: Remaining of "+count+" tuples processed... ");    		
        }catch(Exception ex){
        	ex.printStackTrace();
        }
	}
	
    /**
     * Joins elements with commas and adds no quotes. String.valueOf turns a null element into the
     * text null, and a null or empty array gives "". Breaking at the last index stops a trailing
     * comma, so x and y give x,y.
     */
    public static String toString(Object[] array) {
        if (array == null)
            return "";
        int iMax = array.length - 1;
        if (iMax == -1)
            return "";

        StringBuilder sb = new StringBuilder();
        for (int i = 0; ; i++) {
        		sb.append(String.valueOf(array[i]));
        		if (i == iMax)
        			break;
    			sb.append(',');
        }
        return sb.toString();
    }
	
	/**
	 * Writes a copy of an alert CSV beside the input, named with _mod appended and overwritten if
	 * present. Only the first row for each key is kept, and ip, version and rcaflag columns are
	 * added. Nothing goes to the database.
	 */
	public static void ReadAlertsFromfile(String filePath, boolean headerBool){
		
		File f = new File(filePath);	
		
		HashSet<String> aids = new HashSet<>();
		
		try (BufferedReader br = new BufferedReader(new FileReader(f.getAbsolutePath()));
				BufferedWriter bw = new BufferedWriter(new FileWriter(f.getAbsoluteFile().getParent()+File.separator+f.getName()+"_mod",false)))
        {
    		
    		int count = 1;

    		if(headerBool){
        		// With headerBool set on an empty file, readLine returns null and the header
        		// written is null,ip,version,rcaflag.
        		String header = br.readLine()+",ip,version,rcaflag";
        		count++;
        		bw.write(header);
            	 	bw.newLine();
    		}
    		
    		String line = "";
    		
    		while ((line = br.readLine()) != null)
            {
    			if(count % 10000 == 0){
    				System.out.println("Processed Lines:"+count);
    			}
    			count++;
    			
    			String[] rs = line.split(",(?=(?:[^\"]*\"[^\"]*\")*[^\"]*$)");
    			if (rs.length == 17){
    				// The key joins the columns the import maps to id, server, alert time,
    				// incident id, tierIncidentid and tier. It is built before column 15 is
    				// overwritten.
    				String pKey = rs[0]+rs[4]+rs[9]+rs[10]+rs[15]+rs[3];
    				// skip duplicate rows
    				if(aids.contains(pKey)){
    					continue;
    				}else{
    					aids.add(pKey);
    					rs[15] = "''";
    					String tier = rs[3];
    					
    					String ip = "";
    					if(tier != null && tier.split("\\|\\$").length > 1 ){
    						ip = tier.split("\\|\\$")[1];
    					}
    					
    					// Fields are rejoined as split, with quotes kept and column 15 now ''.
    					// Then ip, v1 and 0 are appended, so each output row has 20 fields.
    					bw.write(toString(rs)+","+ip+","+"v1"+",0");
                    	bw.newLine();
    				}
    			}else{
    				// Rows of any other size are printed and not copied.
    				System.out.println("Error Row Size:"+rs.length +" | line No."+count );
    				System.out.println("line:"+count+"|"+line);
    			}
            }
    		 
    		
        }catch(Exception ex){
        	ex.printStackTrace();
        }
	}
	
	/**
	 * Reads a 17-column alert CSV through a UTF-8 Scanner into Alert objects, using the same
	 * mapping as ReadAlertsFromfileWriteDB except that column 15 is kept as read.
	 */
	public static void read(String path, boolean headerBool){
		
		ArrayList<Alert> alerts = new ArrayList<Alert>();
		
		FileInputStream inputStream = null;
	    Scanner sc = null;
	    
	    try {
	        inputStream = new FileInputStream(path);
	        sc = new Scanner(inputStream, "UTF-8");
	        
	        // count includes the header, so the count printed with an error is the row's 1-based
	        // line number in the file.
	        int count = 0;

    		if(headerBool && sc.hasNextLine()){
        		sc.nextLine();
        		count++;
    		}
    		
    		String line = "";
	        
	        while (sc.hasNextLine()) {
	            line = sc.nextLine();
	            
	        		count++;
	        		
				String[] rs = line.split(",(?=(?:[^\"]*\"[^\"]*\")*[^\"]*$)");				
				if (rs.length == 17){
					
					Alert alert = new Alert();
					
					alert.setId(rs[0]);
					alert.setAlertType(rs[1]);
					alert.setStatus(rs[2]);
					String tier = rs[3];
					alert.setTier(tier);
					alert.setServer(rs[4]);
					alert.setGroupId(rs[5]);
					alert.setGraphId(rs[6]);
					alert.setSeverity(rs[7]);
					alert.setPrevSeverity(rs[8]);
					alert.setAlertTime(rs[9]);
					alert.setIncidentId(rs[10]);
					alert.setAlertValue(rs[11]);
					alert.setThreshold(rs[12]);
					alert.setAlert_Message(rs[13]);
					alert.setAnomalous(Integer.parseInt(rs[14]));
					alert.setTierIncidentid(rs[15]);
					alert.setrName(rs[16]);
					
					String ip = "";
					if(tier != null && tier.split("\\|\\$").length > 1 ){
						ip = tier.split("\\|\\$")[1];
					}
					alert.setIp(ip);
					
					alert.setVersion("v1");//with default value "v1"
					alert.setRcaFlag(0);//with default value 0
					
					alerts.add(alert);					
				}else{
					System.out.println("Error Row Size:"+rs.length +" | line No."+count );
    				System.out.println("line:"+count+"|"+line);
				}
	        }

	        // Scanner does not throw read errors: hasNextLine just returns false. So ioException
	        // is checked to tell an I/O failure from end of file.
	        if (sc.ioException() != null) {
        		System.out.println("sc.ioException()");
	        }

	    } catch (Exception e) {
	        e.printStackTrace();        
	    } finally {
	        // The stream and scanner are closed whether or not reading failed.
	        if (inputStream != null) {
	            try {
					inputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
	        }
	        if (sc != null) {
	            sc.close();
	        }
	    }
		
	}
	
	//DB Connect and set Prepared Statement
	public static ArrayList<Alert> getAlerts(){
		
	    // Loads every row of the alert table and maps columns 1 to 17 by position, in the same
	    // order as the CSV import. Changing the table's column order changes which setter gets
	    // which value. An error during the query returns the alerts read so far instead of
	    // throwing.
	    Connection connect = null;
	    PreparedStatement preparedStatement = null;
	    ResultSet rs = null;
	    
	    ArrayList<Alert> alerts = new ArrayList<Alert>();
		
	    try {
	        String sql = "select * from alert";
	        
	       connect = MakeConnection.getDbConnection();
	       preparedStatement = connect.prepareStatement(sql);
	       rs = preparedStatement.executeQuery();	           
	       while(rs.next())  {
	    	    	
	    	    	Alert alert = new Alert();
				
				alert.setId(rs.getString(1));
				alert.setAlertType(rs.getString(2));
				alert.setStatus(rs.getString(3));
				String tier = rs.getString(4);
				alert.setTier(tier);
				alert.setServer(rs.getString(5));
				alert.setGroupId(rs.getString(6));
				alert.setGraphId(rs.getString(7));
				alert.setSeverity(rs.getString(8));
				alert.setPrevSeverity(rs.getString(9));
				alert.setAlertTime(rs.getString(10));
				alert.setIncidentId(rs.getString(11));
				alert.setAlertValue(rs.getString(12));
				alert.setThreshold(rs.getString(13));
				alert.setAlert_Message(rs.getString(14));
				alert.setAnomalous(rs.getInt(15));
				alert.setTierIncidentid(rs.getString(16));
				alert.setrName(rs.getString(17));
				
				String ip = "";
				if(tier != null && tier.split("\\|\\$").length > 1 ){
					ip = tier.split("\\|\\$")[1];
				}
				alert.setIp(ip);
				
				alert.setVersion("v1");//with default value "v1"
				alert.setRcaFlag(0);//with default value 0
				
				alerts.add(alert);	    	    	
	       }
	      }catch (Exception ex){
            ex.printStackTrace();
	      }finally {
	        // Closes the result set, statement and connection in reverse order of opening.
	        try{
	            if (rs != null){
	                rs.close();
	            }
	            if (preparedStatement != null){
	                preparedStatement.close();
	            }
	            if (connect != null){
	            	connect.close();
	            }
	        }catch(Exception ex){
	        	ex.printStackTrace();
	        }
	      }
		
		return alerts;
	}
	
	/**
	 * Null becomes "". At most one leading and one trailing quote are removed, each on its own: a
	 * spaced "a"b" gives a"b, and "a gives a.
	 */
	public static String cleanStr(String arg){
		if(arg == null){
			return "";
		}
		// trim and strip surrounding double quotes
		return arg.trim().replaceAll("^\"|\"$", "");
	}
	
	/**
	 * Calls the GET, PUT or POST helper of Cav.ML.Utility.Connection by Method, compared
	 * case-insensitively. GET sends no body, while PUT and POST need a non-empty RequestJson. The
	 * fixed error JSON comes back, never an exception, for a missing URL or method, any other
	 * method, PUT or POST without a body, a caught exception, or a null or blank reply.
	 */
	public static String getJsonData(String Url, String Method, String RequestJson ){
		
		String ErrorResponse = "{\"RequestedData\":\"Error\"}";
		String Response = null;
		
		if(Url == null || Method == null || Url.isEmpty() || Method.isEmpty()){
			return ErrorResponse;
		}
		
		if(Method.equalsIgnoreCase("Get")){
			
			try {
				Response = Cav.ML.Utility.Connection.sendhttpGetrequest(Url);
			} catch (Exception e) {
				e.printStackTrace();
			}
			
		}else if(RequestJson != null && !RequestJson.isEmpty()){
			if(Method.equalsIgnoreCase("Put")){
				try {
					Response = Cav.ML.Utility.Connection.sendhttpPutrequest(Url, RequestJson);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}else if(Method.equalsIgnoreCase("Post")){
				try {
					Response = Cav.ML.Utility.Connection.sendhttpPostrequest(Url, RequestJson, null);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}	
		}
	
		if (Response == null || Response.trim().isEmpty()){
			return ErrorResponse;
		}
		
		return Response;
	}
}
