/*
 * Holds one search label with its type, a count kept as a string, and an int id. An unset id reads
 * as zero and unset strings read as null.
 */
package cn.velderix.meiliba.data.model;

public class SearchQueryLable {
	private String cl_Label;
	private String cl_Type;
	private String cl_Count;
	private int id;

	public void setCl_Label(String cl_Label) {
		this.cl_Label = cl_Label;
	}

	public void setCl_Type(String cl_Type) {
		this.cl_Type = cl_Type;
	}

	public void setCl_Count(String cl_Count) {
		this.cl_Count = cl_Count;
	}

	public void setId(int id){
		this.id = id;
	}

	public String getCl_Label() {
		return cl_Label;
	}

	public String getCl_Type() {
		return cl_Type;
	}

	public String getCl_Count() {
		return cl_Count;
	}

	public int getId(){
		return id;
	}
}
