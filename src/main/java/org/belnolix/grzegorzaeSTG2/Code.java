/*
 * Turns a number into a code of at most six digits by remapping each decimal digit, joining the
 * results, adding a quarter of the input and keeping the leading digits.
 */
package org.belnolix.grzegorzaeSTG2;

public class Code {

	public int obliczKOD(int idDevice) {
		
		Integer id = idDevice;
		int wielkosc = id.toString().length();
		Integer tabelaLiczb[] = new Integer[wielkosc];
		String calosc = id.toString();
		String caloscTekstu = "";
		
		for(int i = 0; i < wielkosc; ++i) {
			// Digit d becomes (d+1)/2+i in integer division. For example, 123 gives "124", then
			// 124+30=154.
			tabelaLiczb[i] = ((int)calosc.charAt(i)) - 47;
			tabelaLiczb[i] = tabelaLiczb[i]*1/2 + i;
			caloscTekstu += tabelaLiczb[i].toString();
		}
		Long longZmienna = Long.parseLong(caloscTekstu);
		longZmienna += (idDevice/4);
		int dlugosc;
		if(wielkosc >= 6) dlugosc = 6; else dlugosc = wielkosc;
		String koniecKodu = longZmienna.toString().substring(0, dlugosc );
		int wLiczbie = Integer.parseInt(koniecKodu);
		
		return wLiczbie;
	}
}
