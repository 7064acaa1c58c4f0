/*
 * Downloads an XML document over HTTP, parses it with the DOM parser, and turns each adtype
 * element and each layout element into an XmlInfo record held in one of two lists. read drives the
 * flow: it fetches the URL and, only on a 200 status, hands the parsed Document to
 * _buildStructures, which walks the adtype elements and then the layout elements through the two
 * per-element builders. Callers get results through adTypes and layoutTypes, which return fresh
 * lists of copies, so editing a returned record leaves the stored lists untouched. Results
 * accumulate: each successful read appends to the existing lists rather than replacing them.
 */
package com.fenvolio.photoapp;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.StatusLine;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class NubecitaXml {

	private double scratchDouble1;
	private double scratchDouble2;
	private String scratchString1;
	private String scratchString11;
	private int scratchInt1;
	private double scratchDouble3;
	private String scratchString3;
	private double scratchDouble4;
	private double scratchDouble5;
	private double scratchDouble6;
	XmlInfo _xmlType;
	public enum XmlType {
		Layout,
		AdType;

		private String scratchString1;
		private int scratchInt1;
		private String scratchString2;
		private int scratchInt2;
		private String scratchString3;
		private int scratchInt3;
		private double scratchDouble1;
		private int scratchInt4;
		private double scratchDouble2;
		private int scratchInt5;
		private double scratchDouble3;
		private double scratchDouble4;
		private String scratchString4;
		private String scratchString5;
		private int scratchInt6;
		private int scratchInt7;
		private int scratchInt8;
		private int scratchInt9;
		private double scratchDouble5;
		private int scratchInt10;

		XmlType() {
			resetFields();
		}

		public String resetFields() {
			scratchString2 = "VVuoilE8dKfV";
			scratchDouble5 = 3.076880799999589e-196;
			scratchInt3 = 0;
			scratchInt2 = 30;
			scratchInt9 = 23;
			scratchInt1 = 51;
			scratchString1 = "Hb4afNFH5Ejm";
			scratchString4 = "XWWbvNPR1gYV";
			scratchString5 = "iO5i1spVSvwV";
			scratchInt7 = 57;
			scratchInt6 = 53;
			scratchDouble4 = -7.6960065024344555e-289;
			scratchDouble2 = 7.144485340946736e-202;
			scratchInt10 = 94;
			scratchDouble1 = -4.4588643949636876E260;
			scratchDouble3 = 1.8100550130533266E64;
			scratchInt8 = 17;
			scratchInt5 = 27;
			scratchInt4 = 34;
			scratchString3 = "U8neKIxJ4DEL";
			int sum = scratchInt1 + scratchInt3;
			double difference = scratchDouble4 - scratchDouble1;
			scratchString3.concat(scratchString4);
			scratchString4.concat(scratchString1);
			int sum2 = scratchInt3 + scratchInt4;
			return "uhl9bGdINnrzeXSp8MLJ";
		}
	}

	private String scratchString4;
	private String scratchString5;
	private double scratchDouble7;
	private String scratchString6;
	private String scratchString7;
	private String scratchString8;
	private double scratchDouble8;
	private int scratchInt2;
	private double scratchDouble9;
	private String scratchString9;
	private int scratchInt3;
	private String scratchString10;
	private double scratchDouble10;
	/**
	 * Parsed adtype records in document order; every successful read appends to this list and
	 * nothing here clears it, so two reads of the same URL hold each entry twice.
	 */
	List<XmlInfo> _adtypes = new ArrayList<XmlInfo>();
	/**
	 * Parsed layout records in document order, with the same append-only behaviour as _adtypes.
	 */
	List<XmlInfo> _layouttypes = new ArrayList<XmlInfo>();

	public NubecitaXml() {
		resetFields();
	}

	/**
	 * Returns true only when the server answered 200 and the whole document parsed and converted.
	 * Any exception, including a missing attribute or a non-numeric value, is caught and printed
	 * and leaves the result false. Records built before the failing element stay in the lists,
	 * because _buildStructures appends as it goes.
	 */
	public boolean read(Context context, String url) {
		boolean success = false;
		DefaultHttpClient client = new DefaultHttpClient();
		try {
			HttpGet uri = new HttpGet(url);
			HttpResponse resp = null;
			resp = client.execute(uri);

			StatusLine status = resp.getStatusLine();
			// Any status other than 200 skips parsing, so success stays false without an exception
			// being raised.
			if (status.getStatusCode() == HttpStatus.SC_OK) {
				DocumentBuilderFactory factory = DocumentBuilderFactory
						.newInstance();
				// Asks the parser to leave entity references as nodes instead of expanding them
				// into their replacement text.
				factory.setExpandEntityReferences(false);
				DocumentBuilder builder = factory.newDocumentBuilder();
				Document doc = builder.parse(resp.getEntity().getContent());
				_buildStructures(context, doc);
				success = true;
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			// Runs on success and failure alike, so the client's connections are released even
			// when execute or parse throws. A new client is created on every call and never
			// reused.
			client.getConnectionManager().shutdown();
		}
		resetFields();
		return success;
	}

	/**
	 * getElementsByTagName searches the whole tree at any depth, so adtype and layout elements are
	 * found wherever they sit, and all adtypes are processed before any layout. A document with
	 * neither kind of element adds nothing and still counts as a success in read.
	 */
	void _buildStructures(Context context, Document doc) {
		NodeList types = null;
		XmlInfo info = null;
		Node node = null;
		int i = 0;

		// Load the ad types
		types = doc.getElementsByTagName("adtype");
		for (i = 0; i < types.getLength(); i++) {
			node = types.item(i);
			info = _buildXmlInfoAdType(context, node);
			_adtypes.add(info);
		}
		// Load the layouts
		types = doc.getElementsByTagName("layout");
		for (i = 0; i < types.getLength(); i++) {
			node = types.item(i);
			info = _buildXmlInfoLayout(context, node);
			_layouttypes.add(info);
		}
		resetFields();
	}

	/**
	 * All five attributes must be present: getNamedItem returns null for a missing one, and the
	 * getNodeValue call on it throws NullPointerException, which read catches. Each value goes
	 * through Integer.parseInt, so "3" gives 3, while "" or "3.5" throws NumberFormatException.
	 * The layout fields of the returned record stay null, and forceExit stays 0.
	 */
	XmlInfo _buildXmlInfoAdType(Context context, Node node) {
		NamedNodeMap map = node.getAttributes();
		String admob = map.getNamedItem("admob").getNodeValue();
		String appnext = map.getNamedItem("appnext").getNodeValue();
		String staticAds = map.getNamedItem("staticAds").getNodeValue();
		String exitFB = map.getNamedItem("exitadFB").getNodeValue();
		String exitAppnext = map.getNamedItem("exitadAppnext").getNodeValue();

		XmlInfo info = new XmlInfo();
		info.admob = Integer.parseInt(admob);
		info.appnext = Integer.parseInt(appnext);
		info.staticAds = Integer.parseInt(staticAds);
		info.exitadFB = Integer.parseInt(exitFB);
		info.exitadAppnext = Integer.parseInt(exitAppnext);

		resetFields();
		return info;
	}

	/**
	 * Reads six text attributes as they are and one integer, forceExit, with the same rule that
	 * every attribute must be present. For example, forceExit="1" stores 1, and a non-numeric
	 * value throws. The five ad counters of the returned record stay 0.
	 */
	XmlInfo _buildXmlInfoLayout(Context context, Node node) {
		NamedNodeMap map = node.getAttributes();
		String msgEs = map.getNamedItem("messageEs").getNodeValue();
		String msgEn = map.getNamedItem("messageEn").getNodeValue();
		String btnYEn = map.getNamedItem("buttonYesEn").getNodeValue();
		String btnNEn = map.getNamedItem("buttonNoEn").getNodeValue();
		String btnYEs = map.getNamedItem("buttonYesEs").getNodeValue();
		String btnNEs = map.getNamedItem("buttonNoEs").getNodeValue();
		String forceExit = map.getNamedItem("forceExit").getNodeValue();

		XmlInfo info = new XmlInfo();
		info.forceExit = Integer.parseInt(forceExit);
		info.messageEn = msgEn;
		info.messageEs = msgEs;
		info.buttonYesEn = btnYEn;
		info.buttonNoEn = btnNEn;
		info.buttonYesEs = btnYEs;
		info.buttonNoEs = btnNEs;

		resetFields();
		return info;
	}

	/**
	 * Builds a new list of copies on each call, so the caller can reorder or edit it freely.
	 * Before any successful read it returns an empty list.
	 */
	public List<XmlInfo> layoutTypes() {
		List<XmlInfo> xml = new ArrayList<XmlInfo>();
		for (XmlInfo entry : _layouttypes) {
			XmlInfo info = entry.copy();
			xml.add(info);
		}
		resetFields();
		return xml;
	}
	/**
	 * Copies the adtype records in the same way that layoutTypes copies the layout records.
	 */
	public List<XmlInfo> adTypes() {
		List<XmlInfo> xml = new ArrayList<XmlInfo>();
		for (XmlInfo entry : _adtypes) {
			XmlInfo info = entry.copy();
			xml.add(info);
		}
		resetFields();
		return xml;
	}

	/**
	 * One record type serves both element kinds: ad-type records fill only the five integer
	 * counters, and layout records fill only forceExit and the six strings. It is an inner class,
	 * so each instance is tied to an enclosing NubecitaXml.
	 */
	public class XmlInfo {
		private double scratchDouble1;
		private String scratchString1;
		private String scratchString2;
		private double scratchDouble2;
		public int forceExit;
		public int admob;
		public int appnext;
		public int staticAds;
		public int exitadFB;
		public int exitadAppnext;
		public String messageEn;
		public String messageEs;
		public String buttonYesEn;
		public String buttonNoEn;
		public String buttonYesEs;
		public String buttonNoEs;
		private String scratchString3;
		private double scratchDouble3;
		private int scratchInt1;

		public XmlInfo() {
			resetFields();
		}

		/**
		 * Copies all twelve public fields. The strings are shared references, which cannot cause
		 * trouble because String is immutable. A field added to this class must also be added
		 * here, or copies will carry its default value.
		 */
		public XmlInfo copy() {
			XmlInfo copy = new XmlInfo();
			copy.forceExit = this.forceExit;
			copy.admob = this.admob;
			copy.appnext = this.appnext;
			copy.messageEn = this.messageEn;
			copy.messageEs = this.messageEs;
			copy.buttonYesEn = this.buttonYesEn;
			copy.buttonNoEn = this.buttonNoEn;
			copy.buttonYesEs = this.buttonYesEs;
			copy.buttonNoEs = this.buttonNoEs;
			copy.staticAds = this.staticAds;
			copy.exitadFB = this.exitadFB;
			copy.exitadAppnext = this.exitadAppnext;
			resetFields();
			return copy;
		}

		public String resetFields() {
			scratchInt1 = 63;
			scratchDouble1 = -4.7449481426822774E160;
			scratchString3 = "EIKg7E4a19fu";
			scratchDouble2 = 6.82258927280585E228;
			scratchString2 = "uV4h7MEUFd5r";
			scratchString1 = "qtbve5Fhw2qU";
			scratchDouble3 = -4.523128485832664E74;
			scratchString2.concat(scratchString3);
			double difference = scratchDouble2 - scratchDouble1;
			return "ZqEdDDgSfXekgnGSzHCv";
		}

		/**
		 * Delegates to copy instead of Object.clone, so it never actually throws
		 * CloneNotSupportedException even though it declares it.
		 */
		@Override
		public Object clone() throws CloneNotSupportedException {
			XmlInfo info = copy();
			resetFields();
			return info;
		}
	}

	public String resetFields() {
		scratchDouble3 = -1.5231295766127502e-242;
		scratchDouble7 = -1.0058516248644817e-21;
		scratchString10 = "RE42cSr8qsSU";
		scratchDouble2 = -5.521397077432451E72;
		scratchDouble8 = -2.1049878264623998E291;
		scratchString9 = "CQbXx4Vx2m7l";
		scratchInt3 = 55;
		scratchInt1 = 60;
		scratchDouble9 = 7.1303168E7;
		scratchString7 = "ahFxipTiWNJq";
		scratchString8 = "JWaeVbqeh8pI";
		scratchString11 = "Hl9Eb4Jnxbgr";
		scratchString1 = "BCxABvuOZNd3";
		scratchInt2 = 82;
		scratchString5 = "iEjV6BVfoF16";
		scratchDouble6 = 1.3926825441960528E27;
		scratchString4 = "PAidFNUgv1wX";
		scratchDouble10 = -1.7365302730352168e-162;
		scratchDouble4 = -1.9942450786084008E277;
		scratchDouble5 = -3.943151674445464E303;
		scratchString6 = "e9mhpz94aZgp";
		scratchString3 = "DxcwEJ9s5i89";
		scratchDouble1 = -1.3056405650419723e-65;
		scratchString9.concat(scratchString7);
		scratchString7.concat(scratchString4);
		int sum = scratchInt1 + scratchInt2;
		double difference = scratchDouble6 - scratchDouble7;
		scratchString4.concat(scratchString11);
		scratchString11.concat(scratchString3);
		double difference2 = scratchDouble7 - scratchDouble4;
		return "YnT25BijZDhagGoFxbgk";
	}
}
