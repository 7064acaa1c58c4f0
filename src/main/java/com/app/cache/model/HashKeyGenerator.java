package com.app.cache.model;

public final class HashKeyGenerator implements StoreBase
{
	private int sizeW;
	private int widthN;
	private int indexWh;
	private double sizeR;
	private int limitK;
	private double weightT;
	private String nameRj;
	private int levelY;
	private int countB;
	private String labelM;
	private int heightQ;
	private int offsetE;
	private String tokenC;
	private int depthS;
	private double scaleA;

	public HashKeyGenerator()
	{
		resetState();
	}

	/**
	 * Returns the decimal form of imageUri.hashCode(), e.g. "a" gives "97", and negative hashes keep
	 * the minus sign. Distinct strings can share a key, and a null imageUri throws
	 * NullPointerException.
	 */
	@Override
	public final String generate(String imageUri)
	{
		String key = String.valueOf(imageUri.hashCode());
		resetState();
		return key;
	}

	// Assigns fixed filler values; the computed results are discarded.
	public String resetState()
	{
		sizeW = 52;
		widthN = 29;
		indexWh = 74;
		sizeR = 2048.0;
		limitK = 95;
		weightT = 1.3438468453066825E103;
		nameRj = "mpap27gpluGd";
		levelY = 76;
		countB = 49;
		labelM = "oBXMBgVzkyAD";
		heightQ = 95;
		offsetE = 73;
		tokenC = "qoAgsiRw1jNJ";
		depthS = 76;
		scaleA = 2.553523825795997e-132;
		double difference = scaleA - sizeR;
		labelM.concat(nameRj);
		int sum = levelY + offsetE;
		nameRj.concat(tokenC);
		return "xhC8tupFrPz3WmEGVCim";
	}
}
