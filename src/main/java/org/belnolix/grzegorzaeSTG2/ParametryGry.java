/*
 * Holds fixed game tables: 26 int codes numbered 0 to 25, plus instance methods that each take a
 * field number naPolu and return a new Integer array. Each method first fills its array with
 * defaults and then overrides them in a switch on that number. The methods read no fields and
 * share no state, so they can be called in any order, and each returned array belongs to its
 * caller. parametryGry gives timing and count settings for fields 0 to 41, and akcja gives up to
 * six scheduled action rows per field. The technology and upgrade methods give small vectors that
 * keep their fill value except for at most two listed fields. A null naPolu throws
 * NullPointerException when the switch unboxes it.
 */
package org.belnolix.grzegorzaeSTG2;

//TODO: zmiana liczb (liczebnosci, kosztow) na stale
public class ParametryGry {												// 						priorytet
	/**
	 * The codes run 0 to 25 with no gaps or repeats, so each one can be told apart in a switch or
	 * used as an array index. None of them is read inside this class. The count of exclamation
	 * marks in the trailing comments follows the priority column named on the class line.
	 */
	public static final int dodawanieBudynkow = 0;						// budowanie metalu		!!!!!
	public static final int dodawanieStatkow = 1;						// budowanie statku		!!!
	public static final int dodawanieTechnologiiLot = 2;				// tech do lotu			!!
	public static final int dodawanieTechnologii = 3;					// info: tech dla planet
	public static final int statkiWKosmosie = 4;						// info: statki w kosm
	public static final int ustawWiadomosc = 5;							// info: wiadomosci
	public static final int wybierzParametry = 6;						// info: parametry wiadomosci
	public static final int dodawanieStatkowR = 7;						// technologia loti
	public static final int dodawanieTechnologiiLotR = 8;				// info: technologie loti
	public static final int dodawanieTechnologiiR = 9;					// info: technologie
	public static final int dodawanieUpgrade = 10;						// upgrade statkow			!!
	public static final int kumulowanieWszystkich = 11;					// kumulowanie
	public static final int zmianaWlasnosciPlanet = 12;					// info: wlasciels planet
	public static final int wygranaPoCzasie = 13;						// info: wygrana
	public static final int dodawanieBudynkowC = 14;					// info: budynki komputera
	public static final int dodawanieStatkowC = 15;						// co statki kupic			!
	public static final int dodawanieTechnologiiLotC = 16;				// info: lot-i komputera
	public static final int dodawanieTechnologiiCOMP = 17;				// info: tech komputera
	public static final int zmianaWlasnosciPlanetCOMP = 18;				// info: planet komputera
	public static final int statkiWKosmosieCOMP = 19;					// info: statki komputera
	public static final int zbieranieSurowcow = 20;						// co bulduje komputer		!
	public static final int zmianaKupionychTechnologii = 21;			// zmiana tech				!!!!!
	public static final int dodawanieTechnologiiLotI = 22;				// dodawanie tech-lotu	komputera (info)
	public static final int dodawanieTechnologiiLotII = 23;				// dodawanie kup tech-lotu komputera (info)
	public static final int dodawanieTechnologiiCOMPII = 24;			// dodawanie kup tech komputera (info)
	public static final int dodawanieStatkowCII = 25;					// dodawanie kup statkow komputera (info)
	
	// ************ TECHNOLOGIE PLANET ************
	public Integer[] technologiaCalkowita(Integer naPolu){
	// All fourteen slots are set to 0 first because new Integer[14] starts as nulls, and unboxing
	// a null slot would throw. Afterwards only slot 0 is overwritten, and only for field 0 (value
	// 1) or field 15 (value 5).
	Integer[] technologiaCalkowita = new Integer[14];
	for(int i=0;i<technologiaCalkowita.length;i++)technologiaCalkowita[i]=0;
	// There is no default branch, so every field other than 0 and 15 returns fourteen zeros.
	switch (naPolu){
		//			GALERIA METALU
		case 0:
			technologiaCalkowita[0] = 1;break;
		//			STOCZNIA STATKOW
		case 15:
			technologiaCalkowita[0] = 5;break;
	}
	// A new array is built on every call, so changes a caller makes do not carry over to the next
	// call.
	return technologiaCalkowita;
	}
	
	// ************ TECHNOLOGIE KOMPUTERA **************
	public Integer[] technologiaCalkowitaCOMP(Integer naPolu){
	// Same zero fill as the player's table, but field 16 writes slot 1 rather than slot 0. Field 8
	// returns 10 in slot 0, field 16 returns 15 in slot 1, and every other field returns all
	// zeros.
	Integer[] technologiaCalkowita = new Integer[14];
	for(int i=0;i<technologiaCalkowita.length;i++)technologiaCalkowita[i]=0;
	switch (naPolu){
		case 8://		RAKIETOWA WYRZUTNIA
			technologiaCalkowita[0] = 10;break;
		case 16://		DOKI KOSMICZNE / HANGAR KOSMICZNY
			technologiaCalkowita[1] = 15;break;
	}
	return technologiaCalkowita;
	}
	
	// ************* PARAMETRY GRY ****************	
	public Integer[] parametryGry(Integer naPolu){
	// Defaults are written before the switch, so any naPolu outside 0 to 41 still gets eleven
	// non-null values: 4000, 20000, 15, 10, 15, a random 0 to 6, and then 4 in each of slots 6 to
	// 10.
	Integer[] parametryGry = new Integer[11];
	// 0: czas(co ile ma byc akcja),
	parametryGry[0]=4000;
	// 1: czas liczony do konca gry
	parametryGry[1]=20000;
	// 2: ile statkow i budynkow
	parametryGry[2]=15;
	// 3: ile technologii ma skupic
	parametryGry[3]=10;
	// 4: ile energi ma sie zebrac
	parametryGry[4]=15;
	// 5: jak sie komp zachowuje (losowo 0..6)
	parametryGry[5] = (int) (Math.random()*7);
	// 6: min id dla statku i budynkow, ¤
	parametryGry[6]=4;
	// 7: max w j.w. nie wliczajac si
	parametryGry[7]=4;
	// 8: min id dla tech i lotu, ¤
	parametryGry[8]=4;
	// 9: max w j.w. nie wliczajac si
	parametryGry[9]=4;
	// 10: gdzie zwiekszac technologie
	parametryGry[10] = 4;
	// Every case from 0 to 41 rewrites all eleven slots, so the defaults above remain only for
	// other numbers. Across these cases slot 6 is always 8, slot 8 always equals slot 9, and slot
	// 10 always equals slot 7. Slot 7 steps up by field: 2 for fields 0 to 2, 3 for 3 to 7, 4 for
	// 8 to 17, 5 for 18 to 22, 6 for 23 to 31 and 7 for 32 to 41.
	switch (naPolu){
		//			GALERIA METALU
		case 0:
			// Field 0 has the longest interval in the table (30000). naPolu 0 yields {30000,
			// 60000, 10, 20, 15, r, 8, 2, 0, 0, 2}, with r between 0 and 6.
			parametryGry[0]=30000;
			parametryGry[1]=60000;
			parametryGry[2]=10;
			parametryGry[3]=20;
			parametryGry[4]=15;
			// Math.random() returns a value in [0,1); multiplying by 7 and truncating with the int
			// cast gives a whole number from 0 to 6. For example, 0.95 * 7 = 6.65 becomes 6. This
			// second draw replaces the one made before the switch, and every case repeats it.
			parametryGry[5] = (int) (Math.random()*7);parametryGry[6]=8;parametryGry[7]=2;parametryGry[8]=0;parametryGry[9]=0;
			parametryGry[10] = 2;
			break;
		//			STOCZNIA STATKOW
		case 1:
			// Field 1 pairs a short interval (5000) with slot 3 = -20, the lowest slot-3 value in
			// the table.
			parametryGry[0]=5000;
			parametryGry[1]=50000;
			parametryGry[2]=20;
			// Slot 3 is negative in several fields (-20, -10, -8, -6, -4), so whatever reads it
			// receives values below zero as well as up to 30.
			parametryGry[3]=-20;
			parametryGry[4]=15;
			parametryGry[5] = (int) (Math.random()*7);parametryGry[6]=8;parametryGry[7]=2;parametryGry[8]=0;parametryGry[9]=0;
			parametryGry[10] = 2;
			break;
		//			GALERIA KRYSZTALU
		case 2:
			parametryGry[0]=4000;
			parametryGry[1]=50000;
			parametryGry[2]=20;
			parametryGry[3]=-10;
			parametryGry[4]=20;
			parametryGry[5] = (int) (Math.random()*7);parametryGry[6]=8;parametryGry[7]=2;
			// Slots 8 and 9 rise in bands with the field number: 0 for fields 0 and 1, 1 for 2 to
			// 5, 2 for 6 to 11, 3 for 12 to 17, 4 for 18 to 26, 5 for 27 to 35 and 6 for 36 to 41.
			parametryGry[8]=1;parametryGry[9]=1;
			parametryGry[10] = 2;
			break;
		//			HANGAR FLOTY
		case 3:
			parametryGry[0]=4000;
			parametryGry[1]=60000;
			parametryGry[2]=10;
			parametryGry[3]=0;parametryGry[4]=15;
			parametryGry[5] = (int) (Math.random()*7);parametryGry[6]=8;parametryGry[7]=3;
			parametryGry[8]=1;parametryGry[9]=1;
			parametryGry[10] = 3;
			break;
		//			TECHNOLOGIE PLANET
		case 4:
			parametryGry[0]=4000;
			parametryGry[1]=40000;
			// Slot 2 is 4 here, one of the two smallest counts; only field 30 has less (3).
			parametryGry[2]=4;
			parametryGry[3]=-10;parametryGry[4]=10;
			parametryGry[5] = (int) (Math.random()*7);parametryGry[6]=8;parametryGry[7]=3;
			parametryGry[8]=1;parametryGry[9]=1;
			parametryGry[10] = 3;
			break;
		//			RAKIETOWA WYRZUTNIA
		case 5:
			parametryGry[0]=4000;
			parametryGry[1]=40000;
			parametryGry[2]=10;
			parametryGry[3]=0;parametryGry[4]=5;
			parametryGry[5] = (int) (Math.random()*7);parametryGry[6]=8;parametryGry[7]=3;
			parametryGry[8]=1;parametryGry[9]=1;
			parametryGry[10] = 3;
			break;
		//			MASZYNOWNIA					
		case 6:
			parametryGry[0]=4000;
			parametryGry[1]=40000;
			parametryGry[2]=20;
			parametryGry[3]=4;parametryGry[4]=20;
			parametryGry[5] = (int) (Math.random()*7);parametryGry[6]=8;parametryGry[7]=3;
			parametryGry[8]=2;parametryGry[9]=2;
			parametryGry[10] = 3;
			break;
		//			PLAC BUDOWY							
		case 7:
			parametryGry[0]=3000;
			parametryGry[1]=30000;
			parametryGry[2]=10;
			parametryGry[3]=-10;parametryGry[4]=30;
			parametryGry[5] = (int) (Math.random()*7);parametryGry[6]=8;parametryGry[7]=3;
			parametryGry[8]=2;parametryGry[9]=2;
			parametryGry[10] = 3;
			break;
		//			KOSMICZNY HANGAR
		case 8:
			parametryGry[0]=3000;
			parametryGry[1]=20000;
			parametryGry[2]=10;
			parametryGry[3]=0;
			parametryGry[4]=10;
			parametryGry[5] = (int) (Math.random()*7);parametryGry[6]=8;parametryGry[7]=4;
			parametryGry[8]=2;parametryGry[9]=2;
			parametryGry[10] = 4;
			break;
		//			TELESKOP KOSMICZNY
		case 9:
			parametryGry[0]=3000;
			parametryGry[1]=40000;
			parametryGry[2]=15;
			// Slot 3 = 20 here; the highest slot-3 value, 30, appears only in fields 10, 38 and
			// 40.
			parametryGry[3]=20;
			parametryGry[4]=30;
			parametryGry[5] = (int) (Math.random()*7);parametryGry[6]=8;parametryGry[7]=4;
			parametryGry[8]=2;parametryGry[9]=2;
			parametryGry[10] = 4;
			break;
		//			MONOLIT
		case 10:
			parametryGry[0]=3000;
			parametryGry[1]=30000;
			parametryGry[2]=16;
			// One of the three fields holding the slot-3 maximum of 30.
			parametryGry[3]=30;
			parametryGry[4]=20;
			parametryGry[5] = (int) (Math.random()*7);parametryGry[6]=8;parametryGry[7]=4;
			parametryGry[8]=2;parametryGry[9]=2;
			parametryGry[10] = 4;
			break;
		//			GWIEZDNA BRAMA PORTALOWA
		case 11:
			parametryGry[0]=3000;
			parametryGry[1]=20000;
			parametryGry[2]=10;
			parametryGry[3]=-6;
			parametryGry[4]=15;
			parametryGry[5] = (int) (Math.random()*7);parametryGry[6]=8;parametryGry[7]=4;
			parametryGry[8]=2;parametryGry[9]=2;
			parametryGry[10] = 4;
			break;
		//			MASZYNOWNIA PRZETWORZENIA KRYSZTALU				
		case 12:
			parametryGry[0]=3000;
			parametryGry[1]=30000;
			parametryGry[2]=10;
			parametryGry[3]=4;parametryGry[4]=20;
			// All of slots 5 to 9 are set on one line. Slots 8 and 9 reach 3 from this field on.
			parametryGry[5] = (int) (Math.random()*7);parametryGry[6]=8;parametryGry[7]=4;parametryGry[8]=3;parametryGry[9]=3;
			parametryGry[10] = 4;
			break;
		// ---- POINTY ----
		// +Tech(COMP)
		case 13:
			// From field 13 on, slot 0 drops as low as 2000, the shortest interval in the table.
			// Slot 2 = 40 is the largest count, shared only with fields 17 and 27.
			parametryGry[0]=2000;
			parametryGry[1]=60000;
			parametryGry[2]=40;
			parametryGry[3]=10;
			parametryGry[4]=10;
			parametryGry[5] = (int) (Math.random()*7);parametryGry[6]=8;parametryGry[7]=4;parametryGry[8]=3;parametryGry[9]=3;
			parametryGry[10] = 4;
			break;
		// +Tech Polaczenie lotu(COMP i Gracz)
		case 14:
			parametryGry[0]=3000;
			parametryGry[1]=15000;
			parametryGry[2]=6;
			parametryGry[3]=10;
			parametryGry[4]=10;
			parametryGry[5] = (int) (Math.random()*7);parametryGry[6]=8;parametryGry[7]=4;parametryGry[8]=3;parametryGry[9]=3;
			parametryGry[10] = 4;
			break;
		// +Tech Polaczenie(COMP i Gracz)
		case 15:
			parametryGry[0]=3000;
			parametryGry[1]=20000;
			parametryGry[2]=15;
			parametryGry[3]=6;parametryGry[4]=15;
			parametryGry[5] = (int) (Math.random()*7);parametryGry[6]=8;parametryGry[7]=4;parametryGry[8]=3;parametryGry[9]=3;
			parametryGry[10] = 4;
			break;
		// +Bud(COMP)
		case 16:
			parametryGry[0]=2000;
			parametryGry[1]=30000;
			parametryGry[2]=10;
			parametryGry[3]=20;
			parametryGry[4]=25;
			parametryGry[5] = (int) (Math.random()*7);parametryGry[6]=8;parametryGry[7]=4;parametryGry[8]=3;parametryGry[9]=3;
			parametryGry[10] = 4;
			break;
		// +Tech Stale(COMP i Gracz)
		case 17:
			parametryGry[0]=2000;
			parametryGry[1]=60000;
			parametryGry[2]=40;
			parametryGry[3]=4;parametryGry[4]=30;
			parametryGry[5] = (int) (Math.random()*7);parametryGry[6]=8;parametryGry[7]=4;parametryGry[8]=3;parametryGry[9]=3;
			parametryGry[10] = 4;
			break;
		// -Statki(COMP)
		case 18:
			parametryGry[0]=3000;
			parametryGry[1]=30000;
			parametryGry[2]=10;parametryGry[3]=3;
			parametryGry[4]=20;
			// Field 18 begins the band where slots 7 and 10 are 5 and slots 8 and 9 are 4.
			parametryGry[5] = (int) (Math.random()*7);parametryGry[6]=8;parametryGry[7]=5;parametryGry[8]=4;parametryGry[9]=4;
			parametryGry[10] = 5;
			break;
		// -Bud(COMP)
		case 19:
			parametryGry[0]=3000;
			parametryGry[1]=20000;
			parametryGry[2]=20;parametryGry[3]=20;
			parametryGry[4]=20;
			parametryGry[5] = (int) (Math.random()*7);parametryGry[6]=8;parametryGry[7]=5;parametryGry[8]=4;parametryGry[9]=4;
			parametryGry[10] = 5;
			break;
		// -Statki(COMP i Gracz)
		case 20:
			parametryGry[0]=2000;
			parametryGry[1]=30000;
			parametryGry[2]=15;parametryGry[3]=10;
			parametryGry[4]=15;
			parametryGry[5] = (int) (Math.random()*7);parametryGry[6]=8;parametryGry[7]=5;parametryGry[8]=4;parametryGry[9]=4;
			parametryGry[10] = 5;
			break;
		// +Bud(COMP i Gracz)
		case 21:
			parametryGry[0]=3000;
			parametryGry[1]=20000;
			parametryGry[2]=30;parametryGry[3]=10;	// TODO:^^^ aerofan?
			parametryGry[4]=25;	// TODO: temp. disint?
			parametryGry[5] = (int) (Math.random()*7);parametryGry[6]=8;parametryGry[7]=5;parametryGry[8]=4;parametryGry[9]=4;
			parametryGry[10] = 5;
			break;
		// +Bud(COMP)
		case 22:
			parametryGry[0]=3000;
			parametryGry[1]=30000;
			parametryGry[2]=10;parametryGry[3]=4;parametryGry[4]=30;
			parametryGry[5] = (int) (Math.random()*7);parametryGry[6]=8;parametryGry[7]=5;parametryGry[8]=4;parametryGry[9]=4;
			parametryGry[10] = 5;
			break;
		// -Bud(COMP)
		case 23:
			parametryGry[0]=3000;
			parametryGry[1]=40000;
			parametryGry[2]=14;parametryGry[3]=10;parametryGry[4]=20;
			parametryGry[5] = (int) (Math.random()*7);parametryGry[6]=8;parametryGry[7]=6;parametryGry[8]=4;parametryGry[9]=4;
			parametryGry[10] = 6;
			break;
		// +Bud(COMP)
		case 24:
			parametryGry[0]=3000;
			parametryGry[1]=30000;
			parametryGry[2]=30;parametryGry[3]=20;
			parametryGry[4]=25;
			parametryGry[5] = (int) (Math.random()*7);parametryGry[6]=8;parametryGry[7]=6;parametryGry[8]=4;parametryGry[9]=4;
			parametryGry[10] = 6;
			break;
		// +Stat(COMP)
		case 25:
			parametryGry[0]=3000;
			parametryGry[1]=50000;
			parametryGry[2]=10;parametryGry[3]=10;
			parametryGry[4]=15;
			parametryGry[5] = (int) (Math.random()*7);parametryGry[6]=8;parametryGry[7]=6;parametryGry[8]=4;parametryGry[9]=4;
			parametryGry[10] = 6;
			break;
		// +Stat(COMP)
		case 26:
			parametryGry[0]=2000;
			parametryGry[1]=20000;
			parametryGry[2]=15;parametryGry[3]=10;
			// Slot 4 = 35 is the largest value that slot takes in any field.
			parametryGry[4]=35;
			parametryGry[5] = (int) (Math.random()*7);parametryGry[6]=8;parametryGry[7]=6;parametryGry[8]=4;parametryGry[9]=4;
			parametryGry[10] = 6;
			break;
		// -Stat+Bud(COMP)
		case 27:
			parametryGry[0]=2000;
			parametryGry[1]=30000;
			parametryGry[2]=40;parametryGry[3]=20;parametryGry[4]=30;
			parametryGry[5] = (int) (Math.random()*7);parametryGry[6]=8;parametryGry[7]=6;parametryGry[8]=5;parametryGry[9]=5;
			parametryGry[10] = 6;
			break;
		// -Bud(COMP i Gracz)
		case 28:
			parametryGry[0]=3000;
			parametryGry[1]=40000;
			parametryGry[2]=10;parametryGry[3]=10;parametryGry[4]=20;
			parametryGry[5] = (int) (Math.random()*7);parametryGry[6]=8;parametryGry[7]=6;parametryGry[8]=5;parametryGry[9]=5;
			parametryGry[10] = 6;
			break;
		// -Bud(COMP)+Ind
		case 29:
			parametryGry[0]=2000;
			parametryGry[1]=20000;
			parametryGry[2]=20;
			parametryGry[3]=6;	// *+ ind - wplyw negatywny! 
			parametryGry[4]=10;
			parametryGry[5] = (int) (Math.random()*7);parametryGry[6]=8;parametryGry[7]=6;parametryGry[8]=5;parametryGry[9]=5;
			parametryGry[10] = 6;
			break;
		// -Stat(COMP i Gracz)+Ind
		case 30:
			parametryGry[0]=2000;
			parametryGry[1]=60000;
			// Slot 2 = 3 is the smallest count in the table.
			parametryGry[2]=3;
			parametryGry[3]=4;
			parametryGry[4]=10;
			parametryGry[5] = (int) (Math.random()*7);parametryGry[6]=8;parametryGry[7]=6;parametryGry[8]=5;parametryGry[9]=5;
			parametryGry[10] = 6;
			break;
		// -Stat(COMP)+Bud
		case 31:
			// Field 31 has the largest interval after field 0 (8000) and the smallest end time of
			// all (10000), so only one full interval fits: 10000 / 8000 truncates to 1.
			parametryGry[0]=8000;
			parametryGry[1]=10000;
			parametryGry[2]=10;parametryGry[3]=-4;parametryGry[4]=5;
			parametryGry[5] = (int) (Math.random()*7);parametryGry[6]=8;parametryGry[7]=6;parametryGry[8]=5;parametryGry[9]=5;
			parametryGry[10] = 6;
			break;
		// +Tech(COMP i Gracz)
		case 32:
			parametryGry[0]=3000;
			parametryGry[1]=20000;
			parametryGry[2]=10;parametryGry[3]=0;
			parametryGry[4]=25;
			parametryGry[5] = (int) (Math.random()*7);parametryGry[6]=8;parametryGry[7]=7;parametryGry[8]=5;parametryGry[9]=5;
			parametryGry[10] = 7;
			break;
		// +Tech(COMP) +Stat+Bud(COMP i Gracz)
		case 33:
			parametryGry[0]=2000;parametryGry[1]=30000;
			parametryGry[2]=15;parametryGry[3]=-8;parametryGry[4]=30;
			parametryGry[5] = (int) (Math.random()*7);parametryGry[6]=8;parametryGry[7]=7;parametryGry[8]=5;parametryGry[9]=5;
			parametryGry[10] = 7;
			break;
		// +Stat(COMP) +Infl
		case 34:
			parametryGry[0]=2000;parametryGry[1]=50000;
			parametryGry[2]=20;parametryGry[3]=10;parametryGry[4]=20;
			parametryGry[5] = (int) (Math.random()*7);parametryGry[6]=8;parametryGry[7]=7;parametryGry[8]=5;parametryGry[9]=5;
			parametryGry[10] = 7;
			break;
		// +Stat+Bud(COMP i Gracz) hm.. moze ostatnia taka podmiana co jaki czas?
		case 35:
			parametryGry[0]=2000;parametryGry[1]=15000;
			parametryGry[2]=15;parametryGry[3]=12;parametryGry[4]=20;
			parametryGry[5] = (int) (Math.random()*7);parametryGry[6]=8;parametryGry[7]=7;parametryGry[8]=5;parametryGry[9]=5;
			parametryGry[10] = 7;
			break;
		// co 10k^
		case 36:
			// All five first slots are written on one line here, but the same eleven slots are
			// still covered.
			parametryGry[0]=2000;parametryGry[1]=30000;parametryGry[2]=10;parametryGry[3]=10;parametryGry[4]=15;
			parametryGry[5] = (int) (Math.random()*7);parametryGry[6]=8;parametryGry[7]=7;parametryGry[8]=6;parametryGry[9]=6;
			parametryGry[10] = 7;
			break;
		// co 10k
		case 37:
			parametryGry[0]=3000;parametryGry[1]=30000;parametryGry[2]=15;parametryGry[3]=20;parametryGry[4]=25;
			parametryGry[5] = (int) (Math.random()*7);parametryGry[6]=8;parametryGry[7]=7;parametryGry[8]=6;parametryGry[9]=6;
			parametryGry[10] = 7;
			break;
		// -Stat+Bud(COMP i Gracz) +??? +Infl
		case 38:
			parametryGry[0]=2000;parametryGry[1]=20000;parametryGry[2]=16;parametryGry[3]=30;parametryGry[4]=30;
			parametryGry[5] = (int) (Math.random()*7);parametryGry[6]=8;parametryGry[7]=7;parametryGry[8]=6;parametryGry[9]=6;
			parametryGry[10] = 7;
			break;
		// -Stat(COMP) +Bud(COMP i Gracz) co 15k
		case 39:
			parametryGry[0]=2000;parametryGry[1]=20000;parametryGry[2]=12;parametryGry[3]=10;parametryGry[4]=20;
			parametryGry[5] = (int) (Math.random()*7);parametryGry[6]=8;parametryGry[7]=7;parametryGry[8]=6;parametryGry[9]=6;
			parametryGry[10] = 7;
			break;
		// +Stat(COMP) +Bud co 7k ^20001
		case 40:
			parametryGry[0]=2000;parametryGry[1]=20000;parametryGry[2]=30;parametryGry[3]=30;parametryGry[4]=25;
			parametryGry[5] = (int) (Math.random()*7);parametryGry[6]=8;parametryGry[7]=7;parametryGry[8]=6;parametryGry[9]=6;
			parametryGry[10] = 7;
			break;
		// -Stat+Bud(COMP i Gracz) co 12k ^26001
		case 41:
			// Field 41 is the last case, so naPolu 42 and above fall back to the defaults set
			// before the switch.
			parametryGry[0]=2000;parametryGry[1]=20000;parametryGry[2]=10;parametryGry[3]=-10;parametryGry[4]=15;
			parametryGry[5] = (int) (Math.random()*7);parametryGry[6]=8;parametryGry[7]=7;parametryGry[8]=6;parametryGry[9]=6;
			parametryGry[10] = 7;
			break;
	}return parametryGry;
	}
	
	// ************  UPGRADE STATKOW KOMPA ************
	public Integer[] upgradeCOMP(Integer naPolu){
		// All eight slots are set to 1, and the switch has only a default branch. Every naPolu,
		// including numbers with no meaning elsewhere, therefore returns eight ones.
		Integer[] upgrade = new Integer[8];
		for(int i=0;i<upgrade.length;i++)upgrade[i]=1;
		switch(naPolu){
			default: break;
		}
		
	return upgrade;
	}
	// ************ UPGRADE STATKOW GRACZA ***************
	public Integer[] upgrade(Integer naPolu){
		// The player's upgrade table starts as eight zeros, unlike the computer's eight ones.
		Integer[] upgrade = new Integer[8];
		for(int i=0;i<upgrade.length;i++)upgrade[i]=0;
		// Only field 31 matches a case, and it sets all eight slots to 1. Every other field
		// returns eight zeros, so the result is all or nothing.
		switch (naPolu){
			// GWIEZDNA BRAMA PORTALO*
			case 31:
				upgrade[0] = 1;
				upgrade[1] = 1;
				upgrade[2] = 1;
				upgrade[3] = 1;
				upgrade[4] = 1;
				upgrade[5] = 1;
				upgrade[6] = 1;
				upgrade[7] = 1;
				break;
			default:break;
		}
		return upgrade;
	}
	
	
	// ************** AKCJE ***************
	public Integer[][] akcja(Integer naPolu){
		// Int = [id-faza][dowolne]:
		//	0 - stopien aktywacji akcji
		//  1 - rodzaj akcji
		// 	2 - parametr akcji
		// 	3 - powod do wiadomosci zdarzenia (po co inny gracz prosil o akcje)
		Integer[][] akcja = new Integer[8][4];
		// Each of the 8 rows gets four zeros, so a row a case leaves alone reads as activation 0,
		// kind 0, parameter 0 and reason 0. No case writes rows 6 or 7, so those two rows are
		// always zero.
		for(int i=0;i<akcja.length;i++){akcja[i][0]=0;akcja[i][1]=0;akcja[i][2]=0;akcja[i][3] = 0;}
		// Fields 0 and 39, and any number below 1 or above 40, match no case and return the
		// all-zero table.
		switch (naPolu){
			//			STOCZNIA STATKOW
			case 1:
				// Row index does not follow activation order. For field 1, row 5 (700) is written
				// between rows 2 and 3 and is lower than row 3's 900, so rows sorted by column 0
				// come out as 0, 1, 2, 5, 3, 4.
				akcja[0][0] = 10; akcja[0][1] = 5; akcja[0][2] = 1;
				// Only rows that set column 3 carry a reason; every other row keeps the 0 from the
				// initial fill.
				akcja[1][0] = 300; akcja[1][1] = 2; akcja[1][2] = 3;  akcja[1][3] = 1;
				akcja[2][0] = 301; akcja[2][1] = 5; akcja[2][2] = 2;
				akcja[5][0] = 700; akcja[5][1] = 5; akcja[5][2] = 6;
				akcja[3][0] = 900; akcja[3][1] = 4; akcja[3][2] = 1;
				akcja[4][0] = 901; akcja[4][1] = 5; akcja[4][2] = 3;
				break;
			//			GALERIA KRYSZTALU
			case 2:
				// Row 1's activation (345) is lower than row 0's (360), another case where row
				// order and column-0 order differ.
				akcja[0][0] = 360; akcja[0][1] = 5; akcja[0][2] = 4;
				akcja[1][0] = 345; akcja[1][1] = 17; akcja[1][2] = 2; akcja[1][3] = 2;
				akcja[2][0] = 480; akcja[2][1] = 5; akcja[2][2] = 5;
				akcja[3][0] = 600; akcja[3][1] = 5; akcja[3][2] = 6;
				akcja[4][0] = 780; akcja[4][1] = 4; akcja[4][2] = 2;
				break;
			//			HANGAR FLOTY
			case 3:
				akcja[0][0] = 10; akcja[0][1] = 5; akcja[0][2] = 7;
				akcja[1][0] = 150; akcja[1][1] = 2; akcja[1][2] = 3;  akcja[1][3] = 1;
				// Many fields pair a kind-5 row with a row one unit later, as with 600 and 601
				// here, and 700 and 701 below.
				akcja[2][0] = 600; akcja[2][1] = 5; akcja[2][2] = 8;
				akcja[3][0] = 601; akcja[3][1] = 6; akcja[3][2] = 1;
				akcja[4][0] = 700; akcja[4][1] = 5; akcja[4][2] = 23;
				akcja[5][0] = 701; akcja[5][1] = 3; akcja[5][2] = 2;  akcja[5][3] = 3;
				break;
			//			TECHNOLOGIE PLANET
			case 4:
				akcja[0][0] = 180; akcja[0][1] = 5; akcja[0][2] = 9;
				akcja[1][0] = 181; akcja[1][1] = 3; akcja[1][2] = 1;  akcja[1][3] = 1;
				akcja[2][0] = 182; akcja[2][1] = 3; akcja[2][2] = 2;
				akcja[3][0] = 800; akcja[3][1] = 5; akcja[3][2] = 11;
				// Rows 4 and 5 sit one apart (899, 900), so their order by column 0 matches their
				// row order.
				akcja[4][0] = 899; akcja[4][1] = 19; akcja[4][2] = 3;
				akcja[5][0] = 900; akcja[5][1] = 5; akcja[5][2] = 12;
				break;
			//			RAKIETOWA WYRZUTNIA
			case 5:
				akcja[0][0] = 420; akcja[0][1] = 5; akcja[0][2] = 13;
				akcja[1][0] = 600; akcja[1][1] = 5; akcja[1][2] = 14;
				akcja[2][0] = 605; akcja[2][1] = 4; akcja[2][2] = 3;
				akcja[3][0] = 700; akcja[3][1] = 5; akcja[3][2] = 24;
				akcja[4][0] = 701; akcja[4][1] = 3; akcja[4][2] = 1;  akcja[4][3] = 2;
				akcja[5][0] = 1000; akcja[5][1] = 6; akcja[5][2] = 4;
				break;
			//			MASZYNOWNIA					
			case 6:
				akcja[0][0] = 10; akcja[0][1] = 5; akcja[0][2] = 15;
				akcja[1][0] = 120; akcja[1][1] = 16; akcja[1][2] = 3;  akcja[1][3] = 3;
				akcja[2][0] = 300; akcja[2][1] = 5; akcja[2][2] = 35;
				akcja[3][0] = 301; akcja[3][1] = 19; akcja[3][2] = 1;
				// Row 4 is not written for field 6, so it stays all zero between two filled rows.
				akcja[5][0] = 701; akcja[5][1] = 19; akcja[5][2] = 2;
				break;
			//			PLAC BUDOWY							
			case 7:
				akcja[0][0] = 180; akcja[0][1] = 5; akcja[0][2] = 16;
				akcja[1][0] = 540; akcja[1][1] = 19; akcja[1][2] = 4;  akcja[1][3] = 8;
				akcja[2][0] = 541; akcja[2][1] = 5; akcja[2][2] = 17;
				akcja[3][0] = 770; akcja[3][1] = 5; akcja[3][2] = 18;
				akcja[4][0] = 772; akcja[4][1] = 2; akcja[4][2] = 4;  akcja[4][3] = 4;
				// Row 5's activation (771) is one below row 4's (772). Row 5 also has kind 0 with
				// parameter 1, as do rows in fields 16, 21 and 40, so a row is empty only when all
				// four columns are zero, not when column 1 alone is 0.
				akcja[5][0] = 771; akcja[5][1] = 0; akcja[5][2] = 1;  akcja[5][3] = 6;
				break;
			//			KOSMICZNY HANGAR
			case 8:
				akcja[0][0] = 600; akcja[0][1] = 5; akcja[0][2] = 19;
				akcja[1][0] = 601; akcja[1][1] = 1; akcja[1][2] = 15;  akcja[1][3] = 3;
				// Kind 10 always comes with parameter 0 in this table and usually with a reason,
				// as in fields 10, 12, 15 and 32.
				akcja[2][0] = 602; akcja[2][1] = 10; akcja[2][2] = 0;  akcja[2][3] = 3;
				akcja[3][0] = 650; akcja[3][1] = 5; akcja[3][2] = 58;
				akcja[4][0] = 702; akcja[4][1] = 5; akcja[4][2] = 59;  akcja[4][3] = 3;
				akcja[5][0] = 700; akcja[5][1] = 12; akcja[5][2] = 2;  akcja[5][3] = 2;
				break;
			//			TELESKOP KOSMICZNY
			case 9:
				akcja[0][0] = 200; akcja[0][1] = 5; akcja[0][2] = 2;
				akcja[1][0] = 201; akcja[1][1] = 2; akcja[1][2] = 3;  akcja[1][3] = 1;
				akcja[2][0] = 202; akcja[2][1] = 2; akcja[2][2] = 1;
				akcja[3][0] = 203; akcja[3][1] = 2; akcja[3][2] = 1;  akcja[3][3] = 2;
				akcja[4][0] = 900; akcja[4][1] = 5; akcja[4][2] = 36;
				// Kind 11 likewise always has parameter 0 and reason 0 wherever it appears (fields
				// 9, 14, 17, 30 and 33).
				akcja[5][0] = 902; akcja[5][1] = 11; akcja[5][2] = 0;
				break;
			//			MONOLIT
			case 10:
				akcja[0][0] = 600; akcja[0][1] = 5; akcja[0][2] = 20;
				akcja[1][0] = 601; akcja[1][1] = 4; akcja[1][2] = 5;
				akcja[2][0] = 660; akcja[2][1] = 5; akcja[2][2] = 21;
				akcja[3][0] = 661; akcja[3][1] = 10; akcja[3][2] = 0;  akcja[3][3] = 4;
				akcja[4][0] = 775; akcja[4][1] = 5; akcja[4][2] = 39;
				akcja[5][0] = 776; akcja[5][1] = 17; akcja[5][2] = 1;  akcja[5][3] = 5;
				break;
			//			GWIEZDNA BRAMA PORTALOWA
			case 11:
				akcja[0][0] = 300; akcja[0][1] = 5; akcja[0][2] = 22;
				akcja[1][0] = 301; akcja[1][1] = 3; akcja[1][2] = 1;  akcja[1][3] = 1;
				akcja[2][0] = 420; akcja[2][1] = 5; akcja[2][2] = 23;
				akcja[3][0] = 421; akcja[3][1] = 3; akcja[3][2] = 2;  akcja[3][3] = 3;
				akcja[4][0] = 900; akcja[4][1] = 5; akcja[4][2] = 3;
				akcja[5][0] = 901; akcja[5][1] = 4; akcja[5][2] = 2;
				break;
			//			MASZYNOWNIA PRZETWORZENIA KRYSZTALU				
			case 12:
				akcja[0][0] = 180; akcja[0][1] = 5; akcja[0][2] = 24;
				akcja[1][0] = 181; akcja[1][1] = 3; akcja[1][2] = 1;  akcja[1][3] = 2;
				akcja[2][0] = 420; akcja[2][1] = 5; akcja[2][2] = 25;
				akcja[3][0] = 600; akcja[3][1] = 5; akcja[3][2] = 26;
				akcja[4][0] = 601; akcja[4][1] = 4; akcja[4][2] = 6;
				akcja[5][0] = 602; akcja[5][1] = 10; akcja[5][2] = 0;  akcja[5][3] = 5;
				break;
			//			ORBITALNA STOCZNIA STATKOW
			case 13:
				akcja[0][0] = 15; akcja[0][1] = 5; akcja[0][2] = 27;
				akcja[1][0] = 120; akcja[1][1] = 22; akcja[1][2] = 1;  akcja[1][3] = 2;
				akcja[2][0] = 540; akcja[2][1] = 5; akcja[2][2] = 28;
				akcja[3][0] = 541; akcja[3][1] = 4; akcja[3][2] = 7;
				akcja[4][0] = 800; akcja[4][1] = 5; akcja[4][2] = 18;
				akcja[5][0] = 801; akcja[5][1] = 2; akcja[5][2] = 1;  akcja[5][3] = 4;
				break;
			//			KOSMICZNA ZSTEPEWANA HUTA					
			case 14:
				akcja[0][0] = 180; akcja[0][1] = 5; akcja[0][2] = 29;
				akcja[1][0] = 181; akcja[1][1] = 8; akcja[1][2] = 1;  akcja[1][3] = 2;
				akcja[2][0] = 300; akcja[2][1] = 5; akcja[2][2] = 68;
				akcja[3][0] = 301; akcja[3][1] = 18; akcja[3][2] = 1;  akcja[3][3] = 2;
				akcja[4][0] = 1000; akcja[4][1] = 5; akcja[4][2] = 56;
				akcja[5][0] = 1001; akcja[5][1] = 11; akcja[5][2] = 0;
				break;	
			//			METALOWA STOCZNIA KOSMICZNA	
			case 15:
				akcja[0][0] = 240; akcja[0][1] = 5; akcja[0][2] = 30;
				akcja[1][0] = 241; akcja[1][1] = 3; akcja[1][2] = 3;  akcja[1][3] = 3;
				akcja[2][0] = 480; akcja[2][1] = 5; akcja[2][2] = 31;
				akcja[3][0] = 481; akcja[3][1] = 4; akcja[3][2] = 8;
				akcja[4][0] = 482; akcja[4][1] = 10; akcja[4][2] = 0;  akcja[4][3] = 5;
				break;	
			//			ATOMOWA KOPALNIA					
			case 16:
				// Field 16 is one of the fields whose row 0 is not kind 5: it opens with kind 24
				// and a reason, at activation 10.
				akcja[0][0] = 10; akcja[0][1] = 24; akcja[0][2] = 5;  akcja[0][3] = 1;
				akcja[1][0] = 11; akcja[1][1] = 5; akcja[1][2] = 32;
				akcja[2][0] = 360; akcja[2][1] = 5; akcja[2][2] = 33;
				akcja[3][0] = 600; akcja[3][1] = 5; akcja[3][2] = 34;
				akcja[4][0] = 601; akcja[4][1] = 0; akcja[4][2] = 5;
				break;
			//			KOSMICZNY ZSTEPEWANY STATEK
			case 17:
				akcja[0][0] = 300; akcja[0][1] = 5; akcja[0][2] = 35;
				akcja[1][0] = 600; akcja[1][1] = 5; akcja[1][2] = 36;
				akcja[2][0] = 601; akcja[2][1] = 11; akcja[2][2] = 0;
				akcja[3][0] = 602; akcja[3][1] = 6; akcja[3][2] = 2;
				akcja[4][0] = 1001; akcja[4][1] = 19; akcja[4][2] = 2;
				break;
			//			REAKTOR TRANMUTACYJNY
			case 18:
				akcja[0][0] = 300; akcja[0][1] = 5; akcja[0][2] = 37;
				akcja[1][0] = 660; akcja[1][1] = 5; akcja[1][2] = 38;
				akcja[2][0] = 661; akcja[2][1] = 18; akcja[2][2] = 3;  akcja[2][3] = 2;
				akcja[3][0] = 900; akcja[3][1] = 5; akcja[3][2] = 6;
				akcja[4][0] = 1001; akcja[4][1] = 5; akcja[4][2] = 28;
				akcja[5][0] = 1002; akcja[5][1] = 4; akcja[5][2] = 4;
				break;
			//			METALOWA HUTA
			case 19:
				akcja[0][0] = 120; akcja[0][1] = 5; akcja[0][2] = 39;
				akcja[1][0] = 340; akcja[1][1] = 5; akcja[1][2] = 40;
				// Parameter 1000 here is far above the 1 to 3 that kind 3 takes in every other
				// row.
				akcja[2][0] = 350; akcja[2][1] = 3; akcja[2][2] = 1000;  akcja[2][3] = 7;
				akcja[3][0] = 800; akcja[3][1] = 5; akcja[3][2] = 22;
				akcja[4][0] = 801; akcja[4][1] = 3; akcja[4][2] = 3;  akcja[4][3] = 1;
				break;
			//			SPALARNIA DEUTERU					
			case 20:
				akcja[0][0] = 15; akcja[0][1] = 5; akcja[0][2] = 41;
				akcja[1][0] = 300; akcja[1][1] = 23; akcja[1][2] = 1;  akcja[1][3] = 4;
				// Row 5 is written before rows 2 to 4, yet its activation (301) falls between rows
				// 1 and 2 in column-0 order.
				akcja[5][0] = 301; akcja[5][1] = 14; akcja[5][2] = 1;  akcja[5][3] = 6;
				akcja[2][0] = 500; akcja[2][1] = 5; akcja[2][2] = 13;
				akcja[3][0] = 800; akcja[3][1] = 5; akcja[3][2] = 14;
				akcja[4][0] = 803; akcja[4][1] = 4; akcja[4][2] = 10;
				break;	
			//			SYNTEZATOR DEUTERU				
			case 21:
				akcja[0][0] = 100; akcja[0][1] = 5; akcja[0][2] = 42;
				akcja[1][0] = 120; akcja[1][1] = 25; akcja[1][2] = 4;  akcja[1][3] = 4;
				akcja[2][0] = 500; akcja[2][1] = 5; akcja[2][2] = 33;
				akcja[3][0] = 700; akcja[3][1] = 5; akcja[3][2] = 34;
				akcja[4][0] = 701; akcja[4][1] = 0; akcja[4][2] = 3;
				akcja[5][0] = 702; akcja[5][1] = 0; akcja[5][2] = 2;  akcja[5][3] = 1;
				break;
			//			KRZYZOWA SPALARNIA DEUTERU		
			case 22:
				akcja[0][0] = 15; akcja[0][1] = 5; akcja[0][2] = 43;
				akcja[1][0] = 240; akcja[1][1] = 23; akcja[1][2] = 1;  akcja[1][3] = 4;
				akcja[2][0] = 241; akcja[2][1] = 14; akcja[2][2] = 1;  akcja[2][3] = 6;
				akcja[3][0] = 600; akcja[3][1] = 5; akcja[3][2] = 48;
				akcja[4][0] = 601; akcja[4][1] = 1; akcja[4][2] = 6;  akcja[4][3] = 5;
				break;
			//			NISKO-ATOMOWY REAKTOR SYNTEZY
			case 23:
				akcja[0][0] = 15; akcja[0][1] = 5; akcja[0][2] = 44;
				akcja[1][0] = 16; akcja[1][1] = 24; akcja[1][2] = 1;  akcja[1][3] = 4;
				akcja[2][0] = 400; akcja[2][1] = 5; akcja[2][2] = 49;
				akcja[3][0] = 401; akcja[3][1] = 3; akcja[3][2] = 1;  akcja[3][3] = 4;
				break;	
			//			HYPER-ATOMOWY REAKTOR SYNTEZY
			case 24:
				akcja[0][0] = 15; akcja[0][1] = 5; akcja[0][2] = 45;
				akcja[1][0] = 100; akcja[1][1] = 25; akcja[1][2] = 4;  akcja[1][3] = 6;
				akcja[2][0] = 700; akcja[2][1] = 5; akcja[2][2] = 53;
				akcja[3][0] = 701; akcja[3][1] = 6; akcja[3][2] = 3;  akcja[3][3] = 6;
				break;	
			//			ANTYMATERYOWY REAKTOR SYNTEZY
			case 25:
				akcja[0][0] = 10; akcja[0][1] = 5; akcja[0][2] = 46;
				akcja[1][0] = 100; akcja[1][1] = 16; akcja[1][2] = 2;  akcja[1][3] = 5;
				akcja[2][0] = 300; akcja[2][1] = 5; akcja[2][2] = 47;
				akcja[3][0] = 301; akcja[3][1] = 2; akcja[3][2] = 3;  akcja[3][3] = 4;
				break;
			//			REAKTOR PRZEKRZTALCANIA					
			case 26:
				akcja[0][0] = 100; akcja[0][1] = 5; akcja[0][2] = 48;
				akcja[1][0] = 101; akcja[1][1] = 25; akcja[1][2] = 1;  akcja[1][3] = 5;
				akcja[2][0] = 900; akcja[2][1] = 5; akcja[2][2] = 25;
				akcja[3][0] = 901; akcja[3][1] = 4; akcja[3][2] = 8;
				break;
			//			ATOMOWY ZSTEPEWANY STATEK
			case 27:
				akcja[0][0] = 300; akcja[0][1] = 5; akcja[0][2] = 49;
				akcja[1][0] = 301; akcja[1][1] = 3; akcja[1][2] = 2;  akcja[1][3] = 5;
				akcja[2][0] = 500; akcja[2][1] = 5; akcja[2][2] = 9;
				akcja[3][0] = 501; akcja[3][1] = 3; akcja[3][2] = 1;  akcja[3][3] = 1;
				akcja[4][0] = 502; akcja[4][1] = 3; akcja[4][2] = 1;
				break;
			//			KOLONIALNY STATEK
			case 28:
				akcja[0][0] = 340; akcja[0][1] = 5; akcja[0][2] = 50;
				akcja[1][0] = 350; akcja[1][1] = 4; akcja[1][2] = 8;
				// Parameter 510 is well above the 1 to 73 range that kind 5 uses in every other
				// row.
				akcja[2][0] = 420; akcja[2][1] = 5; akcja[2][2] = 510;
				akcja[3][0] = 421; akcja[3][1] = 2; akcja[3][2] = 3;  akcja[3][3] = 5;
				akcja[4][0] = 622; akcja[4][1] = 5; akcja[4][2] = 52;
				akcja[5][0] = 623; akcja[5][1] = 3; akcja[5][2] = 1;  akcja[5][3] = 4;
				break;
			//			KRYSZTALOWY ZSTEPEWANY STATEK
			case 29:
				akcja[0][0] = 10; akcja[0][1] = 5; akcja[0][2] = 53;
				akcja[1][0] = 720; akcja[1][1] = 5; akcja[1][2] = 54;
				akcja[2][0] = 721; akcja[2][1] = 16; akcja[2][2] = 1;  akcja[2][3] = 6;
				akcja[3][0] = 920; akcja[3][1] = 5; akcja[3][2] = 8;
				akcja[4][0] = 921; akcja[4][1] = 6; akcja[4][2] = 5;
				break;
			//			STATEK KOMORA ZYCIOWA	
			case 30:
				akcja[0][0] = 120; akcja[0][1] = 5; akcja[0][2] = 55;
				akcja[1][0] = 600; akcja[1][1] = 5; akcja[1][2] = 56;
				akcja[2][0] = 601; akcja[2][1] = 11; akcja[2][2] = 0;
				akcja[3][0] = 550; akcja[3][1] = 5; akcja[3][2] = 28;
				akcja[4][0] = 551; akcja[4][1] = 1; akcja[4][2] = 10;
				break;
			//			WYDOBYWACZ RUDY	
			case 31:
				// Field 31 has a single row with activation 0, the same value the fill gives to
				// unused rows; only column 1 (5) and column 2 (57) tell it apart from them.
				akcja[0][0] = 0; akcja[0][1] = 5; akcja[0][2] = 57;
				break;
			//			STATEK ZYCIA	
			case 32:
				akcja[0][0] = 50; akcja[0][1] = 5; akcja[0][2] = 58;
				akcja[1][0] = 480; akcja[1][1] = 5; akcja[1][2] = 59;
				// Rows 1 and 2 share activation 480, so column 0 alone does not give them a unique
				// order.
				akcja[2][0] = 480; akcja[2][1] = 12; akcja[2][2] = 5;  akcja[2][3] = 2;
				akcja[3][0] = 550; akcja[3][1] = 5; akcja[3][2] = 20;
				akcja[4][0] = 551; akcja[4][1] = 10; akcja[4][2] = 0;  akcja[4][3] = 5;
				akcja[5][0] = 600; akcja[5][1] = 4; akcja[5][2] = 11;
				break;
			//			STATEK CHRZAKOWATY
			case 33:
				akcja[0][0] = 15; akcja[0][1] = 5; akcja[0][2] = 60;
				// Kind 21 appears only here, with parameter 0 and no reason.
				akcja[1][0] = 180; akcja[1][1] = 21; akcja[1][2] = 0;
				akcja[2][0] = 181; akcja[2][1] = 5; akcja[2][2] = 61;
				akcja[3][0] = 900; akcja[3][1] = 5; akcja[3][2] = 55;
				akcja[4][0] = 905; akcja[4][1] = 11; akcja[4][2] = 0;
				break;
			//			STATEK NA AMUNICJE	
			case 34:
				akcja[0][0] = 15; akcja[0][1] = 5; akcja[0][2] = 62;
				akcja[1][0] = 30; akcja[1][1] = 17; akcja[1][2] = 2;  akcja[1][3] = 5;
				akcja[2][0] = 420; akcja[2][1] = 16; akcja[2][2] = 2;  akcja[2][3] = 2;
				akcja[3][0] = 750; akcja[3][1] = 5; akcja[3][2] = 18;
				akcja[4][0] = 751; akcja[4][1] = 2; akcja[4][2] = 1;  akcja[4][3] = 4;
				break;	
			//			DRON NANOSZKODLIWY	
			case 35:
				akcja[0][0] = 60; akcja[0][1] = 5; akcja[0][2] = 63;
				akcja[1][0] = 420; akcja[1][1] = 5; akcja[1][2] = 64;
				// Kind 19 takes parameter 9 here, while the other kind-19 rows use 1 to 4.
				akcja[2][0] = 480; akcja[2][1] = 19; akcja[2][2] = 9;
				akcja[3][0] = 482; akcja[3][1] = 5; akcja[3][2] = 65;
				break;
			//			TRANSPORT POCISKOW
			case 36:
				akcja[0][0] = 660; akcja[0][1] = 5; akcja[0][2] = 66;
				akcja[1][0] = 661; akcja[1][1] = 18; akcja[1][2] = 1;
				akcja[2][0] = 750; akcja[2][1] = 5; akcja[2][2] = 29;
				akcja[3][0] = 751; akcja[3][1] = 8; akcja[3][2] = 1;  akcja[3][3] = 2;
				break;
			//			STATEK KROPLINUS
			case 37:
				akcja[0][0] = 30; akcja[0][1] = 5; akcja[0][2] = 67;
				// Column 3 holds 20000 here, while every other reason in the table is between 1
				// and 8.
				akcja[1][0] = 31; akcja[1][1] = 20; akcja[1][2] = 9;  akcja[1][3] = 20000;
				akcja[2][0] = 300; akcja[2][1] = 5; akcja[2][2] = 23;
				akcja[3][0] = 301; akcja[3][1] = 3; akcja[3][2] = 1; akcja[3][3] = 3;
				// Rows 0, 4 and 5 repeat kind 5 with parameter 67 at activations 30, 500 and 1000.
				akcja[4][0] = 500; akcja[4][1] = 5; akcja[4][2] = 67;
				akcja[5][0] = 1000; akcja[5][1] = 5; akcja[5][2] = 67;
				break;
			//			LODOWCE EUROPEJSKIE
			case 38:
				akcja[0][0] = 360; akcja[0][1] = 5; akcja[0][2] = 68;
				akcja[1][0] = 361; akcja[1][1] = 18; akcja[1][2] = 1;
				akcja[2][0] = 900; akcja[2][1] = 5; akcja[2][2] = 50;
				akcja[3][0] = 1000; akcja[3][1] = 5; akcja[3][2] = 31;
				akcja[4][0] = 1001; akcja[4][1] = 4; akcja[4][2] = 8;
				break;
			//			KOZL OFIARNY (transportowiec)					
			case 40:
				// Row 0 has a nonzero activation (2) but kind, parameter and reason all 0. Row 2's
				// activation, 1200, is the largest in the table, and rows 3 and 4 come after it
				// with smaller values (500, 600).
				akcja[0][0] = 2; akcja[0][1] = 0; akcja[0][2] = 0;
				akcja[1][0] = 4; akcja[1][1] = 5; akcja[1][2] = 69;
				akcja[2][0] = 1200; akcja[2][1] = 13; akcja[2][2] = 0;
				akcja[3][0] = 500; akcja[3][1] = 6; akcja[3][2] = 3;
				akcja[4][0] = 600; akcja[4][1] = 5; akcja[4][2] = 72;
				akcja[5][0] = 1140; akcja[5][1] = 5; akcja[5][2] = 73;
				break;
		}
		// The 8 by 4 array is new on every call, so callers may change it without affecting later
		// calls.
		return akcja;	
	}
}
